/*
 * Accepts only 0 and 1; any other value, such as 2 or -1, is rejected.
 */
package ads.core;

public final class ZeroOrOneCheck implements NumberVerifier {
    public static final ZeroOrOneCheck INSTANCE = new ZeroOrOneCheck();

    @Override
    public boolean isValid(int flags) {
        return flags == 0 || flags == 1;
    }
}
