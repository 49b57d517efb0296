/*
 * Client-side binder proxy for the paid event listener. onPaidEvent writes the event into a parcel
 * and sends transaction 1 one-way. isListening sends transaction 2 and reads an int reply, where
 * nonzero means true.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import core.BinderProxyBase;
import core.ParcelHelper;

public final class OnPaidEventListenerProxy extends BinderProxyBase implements OnPaidEventListener {
  public OnPaidEventListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
  }

  @Override
  public final void onPaidEvent(PaidEvent event) {
    Parcel parcel = obtainData();
    ParcelHelper.writeParcelable(parcel, event);
    transactOneWay(parcel, 1);
  }

  @Override
  public final boolean isListening() {
    Parcel parcel = transactAndRead(obtainData(), 2);
    ClassLoader loader = ParcelHelper.classLoader;
    boolean result = parcel.readInt() != 0;
    parcel.recycle();
    return result;
  }
}
