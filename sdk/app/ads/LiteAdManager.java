/*
 * Ad manager for the lightweight path: createAdLoader hands out LightweightAdLoader instances tied
 * to this manager, and setAdListener is the only setter that keeps its argument. Every other
 * setter is an empty override, so the options, listeners and callbacks passed to it are dropped.
 */
package app.ads;

import dynamic.AdLoadCallback;
import dynamic.PaidEventCallback;
import internal.AdOptionConstraint;
import internal.AppEventHandler;
import internal.InterstitialEventListener;
import internal.MediationLoadListener;
import internal.MuteSettings;
import internal.RewardedEventListener;
import internal.TemplateClickListener;
import internal.TemplateLoadListener;
import internal.VideoOptionsData;

public final class LiteAdManager extends LiteAdManagerBase {

    /**
     * Holds the last listener given to setAdListener; it is null until the first call, and a later
     * call replaces it.
     */
    public AdListener adListener;

    @Override
    public final AdLoader createAdLoader() {
        // Each call returns a new loader whose owner is this manager; every such loader fails each
        // load.
        return new LightweightAdLoader(this);
    }

    @Override
    public final void setAdListener(AdListener adListener2) {
        this.adListener = adListener2;
    }

    @Override
    public final void setCorrelator(AppEventListenerHolder correlator) {
    }

    /**
     * These options never reach a request, since the loaders created here call loadFailed directly
     * from loadAd.
     */
    @Override
    public final void setAdRequestOptions(AdOptionConstraint adRequestOptionConstraintParcel, AdRequestOptions adRequestOptionsParcel) {
    }

    @Override
    public final void setAdLoadListener(AdLoadCallback adLoadListener) {
    }

    @Override
    public final void setAppEventListener(AppEventHandler appEventListener) {
    }

    @Override
    public final void setInterstitialListener(InterstitialEventListener interstitialListener) {
    }

    @Override
    public final void setMuteState(MuteSettings muteState) {
    }

    @Override
    public final void setNativeAdListener(String str, TemplateLoadListener loadListener, TemplateClickListener clickListener) {
    }

    @Override
    public final void setVideoOptions(VideoOptionsData videoOptionsParcel) {
    }

    @Override
    public final void setMediationListener(MediationLoadListener mediationListener) {
    }

    @Override
    public final void setPaidEventListener(PaidEventCallback paidEventListener) {
    }

    @Override
    public final void setRewardedListener(RewardedEventListener rewardedListener) {
    }
}
