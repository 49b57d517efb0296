package navigation;

import com.dalnero.manaqib.Halaman9Activity;

// Class Halaman9Preloader mengimplementasikan interface n3.b_2.
public final class Halaman9Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman9Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman9Activity.S;
    }
}
