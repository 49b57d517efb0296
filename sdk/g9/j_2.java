package g9;

import a9.d0_2;

public final class j_2 extends g_2 {

    /* This field stores the actual code to be executed. */
    public final Runnable x;

    /* Constructor taking the block of code to run, a long value and the task context.
     * It calls the parent class (g_2)'s constructor with the long value and context.
     */
    public j_2(Runnable runnable, long startTime, h_2 context) {
        super(startTime, context);
        this.x = runnable;
    }

    /* Runs the block; the try-finally block makes sure the context is notified. */
    @Override
    public final void run() {
        try {
            // finally ensures w.b() runs even when x throws. The exception still propagates
            // afterwards.
            x.run();
        } finally {
            /* After the runnable has finished, the task context's b() is called. */
            w.b();
        }
    }

    /* Human-readable representation of this task, useful for debugging.
     * It shows the simple class name of the runnable, its identifier, the long value and the context.
     */
    @Override
    public final String toString() {
        // The output has the form Task[SimpleName@id, v, w]. For example, v of 0 prints as ", 0,
        // ".
        StringBuilder sb = androidx.activity.b_2.e("Task[");
        sb.append(x.getClass().getSimpleName());
        sb.append('@');
        sb.append(d0_2.b(x));
        sb.append(", ");
        sb.append(v);
        sb.append(", ");
        sb.append(w);
        sb.append(']');
        return sb.toString();
    }
}
