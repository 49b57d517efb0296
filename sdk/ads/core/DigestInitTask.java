/*
 * Does one of two jobs depending on mode. Mode 0 creates a MessageDigest into DigestHolder.digest
 * and releases DigestHolder.latch. Any other mode quits the calling thread's Looper.
 */
package ads.core;

import android.os.Looper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestInitTask implements Runnable {
    public final int mode;

    public DigestInitTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    DigestHolder.digest = MessageDigest.getInstance("");
                } catch (NoSuchAlgorithmException ignored) {
                } finally {
                    // Counting down in finally releases waiters even when the lookup throws, in
                    // which case digest is left as it was.
                    DigestHolder.latch.countDown();
                }
                return;
            default:
                // Must run on a thread that has a Looper; otherwise myLooper() returns null and
                // this call throws NullPointerException.
                Looper.myLooper().quit();
                return;
        }
    }
}
