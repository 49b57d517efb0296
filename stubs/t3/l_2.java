// Stand-in for the ad SDK's log (the ad SDK is not served): h warns, e reports an error.
package t3;

import android.util.Log;

public final class l_2 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
