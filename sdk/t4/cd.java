/*
 * Shared singleton whose h accepts exactly the values 0, 1 and 2 and rejects all others.
 */
package t4;

public final class cd implements wa2
{
    public static final cd a;
    
    static {
        a = new cd();
    }
    
    @Override
    public final boolean h(final int n) {
        return n == 0 || n == 1 || n == 2;
    }
}
