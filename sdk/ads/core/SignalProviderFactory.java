/*
 * Reports version 52 and returns FutureUtils.immediate around a new JsonResponseHandler built on
 * each call.
 */
package ads.core;

import futures.Future;

public final class SignalProviderFactory implements SignalFactory {
    @Override // ads.core.SignalFactory
    public final int getVersion() {
        return 52;
    }

    @Override // ads.core.SignalFactory
    public final Future getFuture() {
        return FutureUtils.immediate(new JsonResponseHandler());
    }
}
