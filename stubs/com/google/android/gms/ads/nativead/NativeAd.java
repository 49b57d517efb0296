// Stand-in for the ad SDK's native ad (the ad SDK is not served); no ad is ever made here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
