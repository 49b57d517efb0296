// Stand-in for the ad SDK's adapter creator (the ad SDK is not served). It creates nothing here.
package ads.core;

public final class qx {
}
