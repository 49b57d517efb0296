package navigation;

import android.content.Intent;
import android.view.View;

import com.dalnero.manaqib.Halaman5Activity;
import com.dalnero.manaqib.MainActivity;

// Class OpenHalaman5Listener mengimplementasikan interface OnClickListener.
// Fungsinya untuk listener klik dari halaman utama aplikasi.
public final class OpenHalaman5Listener implements View.OnClickListener {

    // Variabel 'activity' menyimpan instance dari MainActivity.
    public final MainActivity activity;

    /**
     * Konstruktor ini menginisialisasi instance dari MainActivity.
     * @param activity Instance dari MainActivity.
     */
    public OpenHalaman5Listener(MainActivity activity) {
        // The activity is held for the listener's whole life. It serves as the Context for
        // building the Intent and for starting it.
        this.activity = activity;
    }

    /**
     * Metode onClick dieksekusi ketika pengguna mengklik View yang terkait.
     * Metode ini hanya memiliki satu tugas: membuka Halaman5Activity.
     * Var 'v' adalah objek View yang diklik, tapi di sini tidak digunakan.
     * @param v Tampilan (View) yang diklik.
     */
    @Override
    public final void onClick(View v) {
        // Membuat Intent baru untuk berpindah dari MainActivity ke Halaman5Activity.
        Intent intent = new Intent(activity, Halaman5Activity.class);

        // Memulai activity baru yang sudah ditentukan oleh intent. Because it starts from an
        // Activity, the new screen opens in the current task and no extra Intent flags are needed.
        activity.startActivity(intent);
    }
}
