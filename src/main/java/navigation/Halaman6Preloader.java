package navigation;

import com.dalnero.manaqib.Halaman6Activity;

// Class Halaman6Preloader mengimplementasikan interface n3.b_2.
public final class Halaman6Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman6Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman6Activity.S;
    }
}
