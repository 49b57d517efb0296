// Stand-in for the ad SDK's maker of a native-ad loader builder (the ad SDK is not served).
package app.ads;

import android.content.Context;

import ads.core.qx;

public final class l_2 {
    public l_2(q_2 client, Context context, String adUnitId, qx adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new j0_2();
    }
}
