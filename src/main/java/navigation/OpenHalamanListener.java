package navigation;

import android.content.Context;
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
        // Because the Context is an Activity, the new screen starts in the current task and no
        // extra Intent flags are needed.
        Context context = activity;

        // Membuat Intent baru untuk berpindah dari MainActivity ke HalamanActivity.
        Intent intent = new Intent(context, HalamanActivity.class);

        // Memulai activity baru yang sudah ditentukan oleh intent.
        context.startActivity(intent);
    }
}
