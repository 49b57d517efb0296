/*
 * Forwards ad lifecycle events to a wrapped callback. Opened, loaded and closed calls are passed
 * on. Event and left-application calls only check that the callback is non-null and otherwise do
 * nothing.
 */
package app.ads;

public final class CallbackAdapter extends AdEventCallback {
  public final callbacks.AdLifecycle.Callback callback;

  public CallbackAdapter(callbacks.AdLifecycle.Callback callback) {
    this.callback = callback;
  }

  @Override
  public final void onAdEvent(boolean impression) {
    if (callback == null) {
      throw null;
    }
  }

  @Override
  public final void onAdOpened() {
    callback.onAdOpened();
  }

  @Override
  public final void onAdLeftApplication() {
    if (callback == null) {
      throw null;
    }
  }

  @Override
  public final void onAdLoaded() {
    callback.onAdLoaded();
  }

  @Override
  public final void onAdClosed() {
    callback.onAdClosed();
  }
}
