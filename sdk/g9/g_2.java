package g9;

public abstract class g_2 implements Runnable {

    // A long value given at construction; 0 by default.
    public long v;

    // The context of this task; j_2 calls its b() after running.
    public h_2 w;

    /**
     * This is the primary constructor.
     * It initializes the task with the given long value and task context.
     */
    public g_2(long submitTime, h_2 context) {
        // Through the no-arg constructor v is 0. w must be non-null, since j_2.run calls w.b()
        // after every task.
        this.v = submitTime;
        this.w = context;
    }

    /**
     * This secondary constructor uses 0 and the context k_2.g.
     */
    public g_2() {
        this(0L, k_2.g);
    }
}
