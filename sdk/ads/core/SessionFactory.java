/*
 * Builds a new Session on each get() from the SessionConfig supplied by configProvider, the shared
 * ExecutorPool.DEFAULT executor and the Context held by contextProvider.
 */
package ads.core;

import android.content.Context;

public final class SessionFactory implements SourceFactory {
    public final Source configProvider;
    public final Source contextProvider;

    public SessionFactory(Dependency configProvider, ContextHolder contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SessionConfig config = (SessionConfig) configProvider.get();
        BackgroundExecutor executor = ExecutorPool.DEFAULT;
        common.Helpers.checkNotNull(executor);
        // The field is declared as Source, but the constructor accepts only a ContextHolder, so
        // this cast succeeds.
        Context context = ((ContextHolder) contextProvider).getContext();
        return new Session(config, executor, context);
    }
}
