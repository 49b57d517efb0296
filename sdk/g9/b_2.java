package g9;

import a9.v0_2;
import a9.y;

import androidx.lifecycle.e0_2;

import f9.z_2;

import java.util.concurrent.Executor;

// Dispatcher untuk tugas-tugas Input/Output (I/O) seperti membaca atau menulis ke disk
// atau membuat panggilan ke jaringan. Dispatcher ini tidak mengurus tugasnya sendiri,
// melainkan meneruskannya ke dispatcher delegasi `y`.
public final class b_2 extends v0_2 implements Executor {

    // Instance tunggal dari b_2.
    public static final b_2 x = new b_2();

    // Dispatcher yang benar-benar menjalankan tugas.
    public static final y y;

    static {
        // Dispatcher dasar dari l_2.x.
        l_2 holder = l_2.x;
        // If no smaller limit applies, tasks go to l_2.x unwrapped.
        y baseDispatcher = holder;

        // Batas paralelisme dibaca dari properti sistem "kotlinx.coroutines.io.parallelism";
        // nilai bawaannya adalah yang lebih besar di antara 64 dan z_2.a.
        int limit = z_2.a;
        // The default is the larger of 64 and z_2.a. A z_2.a of 8 gives 64, and a z_2.a of 100
        // gives 100.
        int parallelism = e0_2.d("kotlinx.coroutines.io.parallelism", 64 >= limit ? 64 : limit, 0, 0, 12);

        a0.a_2.e(parallelism);
        // Wrapping happens only for limits below k_2.d. At or above it the base dispatcher is used
        // as is.
        if (parallelism < k_2.d) {
            // Jika batasnya lebih kecil dari k_2.d, dispatcher dasar dibungkus dengan batas tersebut.
            a0.a_2.e(parallelism);
            baseDispatcher = new f9.k_2(holder, parallelism);
        }
        // Tetapkan objek delegate yang akan digunakan.
        y = baseDispatcher;
    }

    // Metode untuk mengirimkan tugas baru ke dispatcher untuk dieksekusi.
    @Override
    public final void I(k8.f_2 context, Runnable block) {
        // Metode ini hanya meneruskan panggilan ke objek `y`.
        y.I(context, block);
    }

    // Dispatcher ini tidak boleh ditutup.
    @Override
    public final void close() {
        // close() always throws, so the shared instance x stays usable for every caller.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    // Metode execute() yang diimplementasikan dari interface Executor.
    @Override
    public final void execute(Runnable block) {
        // Metode ini memanggil `I()` dengan konteks k8.g_2.v.
        I(k8.g_2.v, block);
    }

    // Mengembalikan representasi string dari dispatcher ini.
    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
