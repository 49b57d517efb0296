/*
 * Accepts a value only when Helpers.codeFor returns a nonzero code for it.
 */
package ads.core;

public final class NonZeroCheck implements NumberVerifier {
    public static final NonZeroCheck INSTANCE = new NonZeroCheck();

    @Override
    public boolean isValid(int flags) {
        return common.Helpers.codeFor(flags) != 0;
    }
}
