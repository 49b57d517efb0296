// Stand-in for the ad SDK's fallback loader builder (the ad SDK is not served).
package app.ads;

public class e3_2 {
}
