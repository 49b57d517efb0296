package navigation;

import com.dalnero.manaqib.Halaman5Activity;

// Class Halaman5Preloader mengimplementasikan interface n3.b_2.
public final class Halaman5Preloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari Halaman5Activity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = Halaman5Activity.S;
    }
}
