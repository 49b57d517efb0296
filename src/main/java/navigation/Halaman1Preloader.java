package navigation;

import com.dalnero.manaqib.HalamanActivity;

// Class Halaman1Preloader mengimplementasikan interface n3.b_2.
public final class Halaman1Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari HalamanActivity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = HalamanActivity.S;
    }
}
