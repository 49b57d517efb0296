// Stand-in for the ad SDK's client (the ad SDK is not served). There is no ad server to reach.
package app.ads;

public final class q_2 {
}
