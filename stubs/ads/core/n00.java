// Stand-in for the ad SDK's wrapper of a native-ad listener (the ad SDK is not served). No ad
// arrives here, so the listener is never called.
package ads.core;

import com.google.android.gms.ads.nativead.NativeAd;

public final class n00 {
    public n00(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
