/*
 * Holds two strings and a fixed value 31; b wraps both strings in a new dd1 and passes it to
 * mx1.y.
 */
package t4;

public final class cd1 implements be1
{
    public final String a;
    public final String b;
    
    public cd1(final String a, final String b) {
        this.a = a;
        this.b = b;
    }
    
    @Override
    public final int a() {
        return 31;
    }
    
    @Override
    public final p6.b_2 b() {
        return mx1.y(new dd1(this.a, this.b));
    }
}
