package navigation;

import com.dalnero.manaqib.Halaman7Activity;

// Class Halaman7Preloader mengimplementasikan interface n3.b_2.
public final class Halaman7Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman7Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman7Activity.S;
    }
}
