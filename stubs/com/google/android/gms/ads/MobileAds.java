// Stand-in for the ad SDK's entry point (the ad SDK is not served).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.v2_2;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        v2_2.c().d(context, listener);
    }
}
