/*
 * Loader that never fetches an ad: loadAd always reports failure, and loadFailed logs an error and
 * posts an AdLoaderTask for this loader.
 */
package app.ads;

import util.AdClientUtil;
import util.AdLog;

public final class LightweightAdLoader extends AdLoaderBase {
    public final LiteAdManager owner;

    public LightweightAdLoader(LiteAdManager owner2) {
        this.owner = owner2;
    }

    @Override
    public final void loadFailed(AdRequestParcel parcel, int i) {
        AdLog.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting defers the task to the handler's thread instead of running it inside this call.
        AdClientUtil.mainHandler.post(new AdLoaderTask(0, this));
    }

    /**
     * With no ad ever loaded, the adapter name and response ID stay null and isLoading stays
     * false.
     */
    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        loadFailed(adRequestParcel, 1);
    }
}
