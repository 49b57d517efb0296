package navigation;

import com.dalnero.manaqib.Halaman2Activity;

// Class Halaman2Preloader mengimplementasikan interface n3.b_2.
public final class Halaman2Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman2Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman2Activity.S;
    }
}
