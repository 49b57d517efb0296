package g9;

import a9.v0_2;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

// Dispatcher yang meneruskan setiap tugas ke penjadwal a_2.
public class f_2 extends v0_2 {

    // Penjadwal yang menjalankan tugas.
    public a_2 x;

    // Konstruktor class ini.
    // Tugasnya menginisialisasi `a_2` yang akan mengelola eksekusi tugas.
    public f_2(int corePoolSize, int maxPoolSize, long idleKeepAlive, String name) {
        // One scheduler is created per dispatcher and kept in x for all later I() calls.
        this.x = new a_2(corePoolSize, maxPoolSize, idleKeepAlive, name);
    }

    // Meneruskan tugas (`block`) ke penjadwal dengan konteks k_2.g.
    @Override
    public final void I(k8.f_2 context, Runnable block) {
        a_2 scheduler = this.x;
        AtomicLongFieldUpdater updater = a_2.C;

        // The context argument is ignored. Every block is sent with k_2.g and false.
        scheduler.c(block, k_2.g, false);
    }
}
