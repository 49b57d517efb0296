/*
 * Provider whose b builds a value chosen by the integer a and reads from the source kept in b.
 * Most cases cast that source to qg2, take its b or a result and wrap it in a new object or a
 * singleton set. Some cases pair it with the executor o60.a. Ids with no case of their own read
 * the j field of a gn0.
 */
package t4;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ce0 implements gg2
{
    public final int a;
    public final Object b;
    
    public ce0(final int id, final Object source) {
        this.a = id;
        this.b = source;
    }
    
    /**
     * The third argument n is ignored; only the given id selects the case.
     */
    public ce0(final mg2 source, final int id, final int n) {
        this.a = id;
        this.b = source;
    }
    
    /**
     * Fixes the id at 7, so b returns the set built from the source and o60.a.
     */
    public ce0(final mg2 source) {
        this.a = 7;
        this.b = source;
    }
    
    /**
     * The id argument is ignored, and this constructor always selects case 3.
     */
    public ce0(final mg2 source, final int id) {
        this.a = 3;
        this.b = source;
    }
    
    @Override
    public final Object b() {
        switch (this.a) {
            case 9: {
                return new o81(((rb0)(qg2)this.b).a());
            }
            case 8: {
                return new b81((nv0)((qg2)this.b).b());
            }
            case 7: {
                final xv0 source = (xv0)((qg2)this.b).b();
                final n60 executor = o60.a;
                // The executor is passed to f8.a_2.x before use, as the returned sets and the
                // future are below.
                f8.a_2.x(executor);
                final Set set = p3.m_2.d(source, executor);
                f8.a_2.x(set);
                return set;
            }
            case 6: {
                final Set set = Collections.singleton(new ao0((zj0)((qg2)this.b).b(), o60.f));
                f8.a_2.x(set);
                return set;
            }
            case 5: {
                return new bn0(((og2)(qg2)this.b).b());
            }
            case 4: {
                return new pl0(((og2)(qg2)this.b).b());
            }
            case 3: {
                final fo0 source = (fo0)((qg2)this.b).b();
                final n60 executor = o60.a;
                f8.a_2.x(executor);
                return new ao0(source, executor);
            }
            case 2: {
                final sh0 holder = (sh0)(qg2)this.b;
                // Case 2 needs b to be an sh0 itself; the loader takes holder.a's nested d and the
                // executor supplied by holder.b.
                final rh0 loader = new rh0(((ih0)holder.a).a.d, (Executor)holder.b.b());
                final ut1 future;
                // When the ao.Cb flag read through p3.u_2.d.c is true, the loader is wrapped with
                // o60.a in an ev1; otherwise the fixed wu1.E is returned.
                if ((Boolean)p3.u_2.d.c.a(ao.Cb)) {
                    future = new ev1(new ao0(loader, o60.a));
                }
                else {
                    future = wu1.E;
                }
                f8.a_2.x(future);
                return future;
            }
            case 1: {
                return new bf0((fx0)((qg2)this.b).b());
            }
            case 0: {
                // Case 0 pairs the source's a result with the value from o3.q_2.A.r.a().
                return new do1(((rb0)(qg2)this.b).a(), o3.q_2.A.r.a());
            }
            default: {
                // Any id outside 0 to 9 ends here; for example, an id of 10 returns ((gn0)b).j, so
                // b must then be a gn0.
                return ((gn0)this.b).j;
            }
        }
    }
}
