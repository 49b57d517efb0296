/*
 * Declares the operations of an ad service as an Android IInterface. These cover lifecycle calls
 * (pause, resume, destroy), loading, refreshing and showing ads, setters for listeners and
 * callbacks, getters for ad state, and readiness checks.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import app.ads.a0_2;
import app.ads.b1_2;
import app.ads.c2_2;
import app.ads.d0_2;
import app.ads.e4_2;
import app.ads.f2_2;
import app.ads.k4_2;
import app.ads.t3_2;
import app.ads.u0_2;
import app.ads.v1_2;
import app.ads.x_2;
import app.ads.y0_2;
import app.ads.z3_2;

import ads.core.i30;
import ads.core.ij;
import ads.core.so;

public interface AdServiceInterface extends IInterface {
    /**
     * bindContext takes the same r4.a_2 wrapper type that getContextWrapper returns.
     */
    void bindContext(r4.a_2 wrapper);

    void cancel();

    void clearCache();

    void destroy();

    void flushQueue();

    Bundle getExtras();

    /**
     * Returns the e4_2 listener type, the same type that setAdListener accepts.
     */
    e4_2 getAdListener();

    a0_2 getAdInfo();

    r4.a_2 getContextWrapper();

    String getAdUnitId();

    String getResponseString();

    u0_2 getAdSize();

    String getMediationAdapterClassName();

    c2_2 getVideoInfo();

    f2_2 getRequestInfo();

    /**
     * Pairs a z3_2 request with a d0_2 callback; isAdRequestReady takes the same request type.
     */
    void loadAd(z3_2 request, d0_2 callback);

    void pause();

    void resume();

    void refresh();

    void showInterstitial();

    void stopLoading();

    void recordImpression();

    void startPreview();

    void setAdListener(e4_2 listener);

    void setAdSize(u0_2 adSize);

    /**
     * Takes the a0_2 type, the same type that getAdInfo returns.
     */
    void setAdSizeCallback(a0_2 callback);

    void setAdEventListener(t3_2 listener);

    void setAppEventListener(so listener);

    void setFullScreenContentCallback(y0_2 callback);

    void setOnPaidEventListener(k4_2 listener);

    void setImmersive(boolean immersive);

    void setAdSettings(x_2 settings);

    void setAdCallback(b1_2 callback);

    void setRewardListener(ij listener);

    void setAdMetadataListener(v1_2 listener);

    void setAdsEnabled(boolean enabled);

    void setVideoController(i30 controller);

    boolean isLoading();

    boolean isAdRequestReady(z3_2 request);

    boolean isReady();

    boolean isTesting();
}
