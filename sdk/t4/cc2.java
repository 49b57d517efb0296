/*
 * Static initialization sets a to zero, reads fc2.c and builds a cp(16) that is not stored.
 */
package t4;

public final class cc2
{
    public static final int a;

    static {
        a = 0;
        final fc2 instance = fc2.c;
        new cp(16);
    }
}
