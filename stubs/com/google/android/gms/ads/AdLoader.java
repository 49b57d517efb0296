// Stand-in for the ad SDK's native-ad loader (the ad SDK is not served).
package com.google.android.gms.ads;

import android.content.Context;

import app.ads.d3_2;

public final class AdLoader {
    private final d3_2 loader;

    public AdLoader(Context context, d3_2 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.a(request);
    }
}
