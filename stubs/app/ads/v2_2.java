// Stand-in for the ad SDK's core singleton (the ad SDK is not served). Initializing has nothing to
// set up, so it completes at once.
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class v2_2 {
    private static final v2_2 instance = new v2_2();

    public static v2_2 c() {
        return instance;
    }

    public void d(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }
}
