package navigation;

import com.dalnero.manaqib.Halaman8Activity;

// Class Halaman8Preloader mengimplementasikan interface n3.b_2.
public final class Halaman8Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman8Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman8Activity.S;
    }
}
