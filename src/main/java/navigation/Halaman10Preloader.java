package navigation;

import com.dalnero.manaqib.Halaman10Activity;

// Class Halaman10Preloader mengimplementasikan interface n3.b_2.
public final class Halaman10Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman10Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman10Activity.S;
    }
}
