// Stand-in for the ad SDK's ad loader (the ad SDK is not served). There is no ad server, so every
// load fails and no ad arrives.
package app.ads;

import com.google.android.gms.ads.AdRequest;

public final class d3_2 {
    public d3_2(e3_2 builder) {
    }

    public void a(AdRequest request) {
        t3.l_2.h("Failed to load ad: no ad server", null);
    }
}
