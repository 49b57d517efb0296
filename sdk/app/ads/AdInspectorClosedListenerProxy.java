/*
 * Client proxy for the ad inspector closed listener: x2 writes its result into a parcel through
 * qh.c and passes the parcel to U1 with code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.p2_2;
import app.ads.q1_2;

import ads.core.oh;
import ads.core.qh;

public final class AdInspectorClosedListenerProxy extends oh implements q1_2 {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
    }

    @Override
    public final void x2(p2_2 result) {
        Parcel parcel = l0();
        qh.c(parcel, result);
        U1(parcel, 1);
    }
}
