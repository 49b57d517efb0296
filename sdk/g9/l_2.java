package g9;

import a9.y;

/* Dispatcher that forwards every block to the scheduler of c_2.y. */
public final class l_2 extends y {

    /* Single shared instance of this class. */
    public static final l_2 x = new l_2();

    /* Sends the block to the scheduler of c_2.y with the context k_2.h. */
    @Override
    public final void I(k8.f_2 context, Runnable block) {
        f_2 dispatcher = c_2.y;
        i taskContext = k_2.h;
        // The context argument is ignored. Every block is sent with k_2.h and false.
        dispatcher.x.c(block, taskContext, false);
    }
}
