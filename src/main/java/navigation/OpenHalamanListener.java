package navigation;

import android.content.Intent;
import android.view.View;

import com.dalnero.manaqib.HalamanActivity;
import com.dalnero.manaqib.MainActivity;

// Class OpenHalamanListener mengimplementasikan interface OnClickListener.
// Fungsinya untuk listener klik dari halaman utama aplikasi.
public final class OpenHalamanListener implements View.OnClickListener {

    // Variabel 'activity' menyimpan instance dari MainActivity.
    public final MainActivity activity;

    /**
     * Konstruktor ini menginisialisasi instance dari MainActivity.
     * @param activity Instance dari MainActivity.
     */
    public OpenHalamanListener(MainActivity activity) {
        // The activity is held for the listener's whole life. It serves as the Context for
        // building the Intent and for starting it.
        this.activity = activity;
    }

    /**
     * Metode onClick dieksekusi ketika pengguna mengklik View yang terkait.
     * Jelas dan ringkas, metode ini hanya memiliki satu tugas: membuka HalamanActivity.
     * @param view Tampilan (View) yang diklik.
     */
    @Override
    public final void onClick(View view) {
        // Membuat Intent baru untuk berpindah dari MainActivity ke HalamanActivity.
        Intent intent = new Intent(activity, HalamanActivity.class);

        // Memulai activity baru yang sudah ditentukan oleh intent. Because it starts from an
        // Activity, the new screen opens in the current task and no extra Intent flags are needed.
        activity.startActivity(intent);
    }
}
