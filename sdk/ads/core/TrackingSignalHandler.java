/*
 * When the topics signals flag is enabled, starts a fetch from the tracking source and attaches a
 * FailureHandler for any Throwable on the default executor.
 */
package ads.core;

import java.util.HashMap;

import app.ads.ClientSettings;

public final class TrackingSignalHandler implements ParamsHandler {
    public final TrackingSource source;

    public TrackingSignalHandler(TrackingSource source) {
        this.source = source;
    }

    @Override
    public final void handle(HashMap map) {
        if (!((Boolean) ClientSettings.instance.flagReader.get(Flags.TOPICS_SIGNALS_ENABLED)).booleanValue()) {
            return;
        }
        // Returns without waiting for the fetch; any failure is handled later by FailureHandler.
        FutureUtils.catching(ChainedFuture.from(source.fetch(true)), Throwable.class, new FailureHandler(), ExecutorPool.DEFAULT);
    }
}
