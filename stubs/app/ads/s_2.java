// Stand-in for the ad SDK's holder of its client (the ad SDK is not served).
package app.ads;

public final class s_2 {
    public static final s_2 f = new s_2();

    public final q_2 b = new q_2();
}
