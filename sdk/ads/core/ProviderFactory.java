/*
 * Builds one of two component types on each get call. The choice is fixed by which constructor ran
 * and is recorded in caseIndex. Both paths pull their inputs from the six provider fields and cast
 * them back to the concrete types that constructor accepted. The first path also reads a shared
 * state object from a static holder, which must already be set.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import checks.Checks;

public final class ProviderFactory implements ValueFactory
{
    /**
     * The value is 0 after the ContextSource constructor and 1 after the InstanceProvider one; get
     * treats any non-zero value like 1.
     */
    public final int caseIndex;

    /**
     * The field names follow the first constructor's arguments. In the second path, configSource
     * holds a ParamsModule and executorSource a HandlerSource.
     */
    public final ValueProvider contextSource;
    public final ValueProvider configSource;
    public final ValueProvider executorSource;
    public final ValueProvider serviceSource;
    public final ValueProvider dispatcherSource;
    public final ValueProvider eventSource;

    public ProviderFactory(ContextSource contextSource, ConfigSource configSource, SettingsFactory executorSource, ScopedProvider serviceSource, ScopedProvider dispatcherSource, ScopedProvider eventSource)
    {
        this.caseIndex = 0;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.executorSource = executorSource;
        this.serviceSource = serviceSource;
        this.dispatcherSource = dispatcherSource;
        this.eventSource = eventSource;
    }

    public ProviderFactory(InstanceProvider contextSource, ParamsModule configSource, HandlerSource executorSource, ModelModule serviceSource, ScopedProvider dispatcherSource, ScopedProvider eventSource)
    {
        this.caseIndex = 1;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.executorSource = executorSource;
        this.serviceSource = serviceSource;
        this.dispatcherSource = dispatcherSource;
        this.eventSource = eventSource;
    }

    @Override
    public final Object get()
    {
        switch (this.caseIndex) {
            case 0: {
                Context context = ((ContextSource) this.contextSource).provide();
                AdConfiguration configuration = ((ConfigSource) this.configSource).provide();
                // Despite its name, executorSource yields AdSettings here; the scheduled executor
                // comes from serviceSource.
                AdSettings settings = ((SettingsFactory) this.executorSource).get();
                SharedState sharedState = SharedStateHolder.current;
                // SharedStateHolder.current must be assigned before get runs, otherwise
                // checkNotNull rejects it before any component is built.
                Checks.checkNotNull(sharedState);
                // Each call returns a new ContextComponent. Whether its inputs are shared between
                // calls depends on what each provider returns.
                return new ContextComponent(
                        context,
                        configuration,
                        settings,
                        sharedState,
                        (ScheduledExecutorService) this.serviceSource.get(),
                        (EventDispatcher) this.dispatcherSource.get(),
                        (EventLogger) this.eventSource.get());
            }
            default:
                // Params and model are read directly from the module fields instead of through a
                // provider, so they reflect those fields at the moment of the call.
                return new ProvidedComponent(
                        (ComponentInstance) this.contextSource.get(),
                        ((ParamsModule) this.configSource).params,
                        ((HandlerSource) this.executorSource).provide(),
                        ((ModelModule) this.serviceSource).model,
                        (ComponentDispatcher) this.dispatcherSource.get(),
                        (ComponentLogger) this.eventSource.get());
        }
    }
}
