// Stand-in for the ad SDK's wrapper of a native-ad listener (the ad SDK is not served).
package ads.core;

import com.google.android.gms.ads.nativead.NativeAd;

public final class n00 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public n00(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
