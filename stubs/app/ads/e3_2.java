// Stand-in for the ad SDK's fallback loader builder (the ad SDK is not served): it holds the
// native-ad listener that a loader built from it would call.
package app.ads;

import ads.core.n00;

public class e3_2 {
    public n00 listener;
}
