/*
 * Binder client for the ad loader: loadAd writes the request parcelable into a fresh request
 * parcel and sends it to the remote object as transaction code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import internal.BaseProxy;
import internal.ParcelHelper;

public final class AdLoaderProxy extends BaseProxy implements AdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel request = createRequest();
        ParcelHelper.writeParcelable(request, adRequestParcel);
        callRemote(request, 1);
    }
}
