package navigation;

import com.dalnero.manaqib.Halaman4Activity;

// Class Halaman4Preloader mengimplementasikan interface n3.b_2.
public final class Halaman4Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman4Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman4Activity.S;
    }
}
