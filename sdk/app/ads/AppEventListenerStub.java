/*
 * Binder stub that receives app event calls: transaction code 1 carries two strings, a name then
 * an info value, which are read in that order and passed to onAppEvent.
 */
package app.ads;

import android.os.Parcel;

import core.AppEventListenerImpl;
import core.BinderStub;
import core.ParcelHelper;

public abstract class AppEventListenerStub extends BinderStub
    implements AppEventListener {
  public static final int defaultValue = 0;

  public AppEventListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAppEventListener");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
    // Any other transaction code returns false, so the call is left unhandled.
    if (code != 1) {
      return false;
    }
    String name = data.readString();
    String info = data.readString();
    ParcelHelper.finishRead(data);
    ((AppEventListenerImpl) this).onAppEvent(name, info);
    reply.writeNoException();
    return true;
  }
}
