package navigation;

import com.dalnero.manaqib.HalamanActivity;

// Class HalamanPreloader mengimplementasikan interface n3.b_2.
public final class HalamanPreloader implements n3.b_2 {

    // Metode a() hanya membaca nilai 'S' dari HalamanActivity tanpa menggunakannya.
    @Override
    public final void a() {
        // The value read from S is discarded and nothing is returned.
        int s = HalamanActivity.S;
    }
}
