/*
 * Passes the owner and the message map to GuardedOwner.shouldRun. Only when that call allows it
 * does this handler queue a DeferredTask wrapping itself on the owner's executor.
 */
package ads.core;

import java.util.Map;

import app.ads.DeferredTask;

public final class ConditionalExecutor implements MessageHandler {
    public final GuardedOwner owner;

    public ConditionalExecutor(GuardedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessage(Object obj, Map map) {
        if (!GuardedOwner.shouldRun(owner, map)) {
            return;
        }
        owner.executor.execute(new DeferredTask(6, this));
    }
}
