// Stand-in for the ad SDK's banner view (the ad SDK is not served). With no ad server its loads
// fail as the native loader's do, and the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.d3_2;
import app.ads.e3_2;

public final class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs failure; the SDK requests ads.
     */
    public void loadAd(AdRequest request) {
        new d3_2(new e3_2()).a(request);
    }
}
