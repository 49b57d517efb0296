package navigation;

import com.dalnero.manaqib.Halaman3Activity;

// Class Halaman3Preloader mengimplementasikan interface n3.b_2.
public final class Halaman3Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman3Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman3Activity.S;
    }
}
