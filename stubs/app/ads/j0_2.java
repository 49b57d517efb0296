// Stand-in for the ad SDK's native-ad loader builder (the ad SDK is not served). No ad arrives
// here, so the listener it is given is never called.
package app.ads;

import android.os.RemoteException;

import ads.core.n00;

public final class j0_2 extends e3_2 {
    public void T0(n00 listener) throws RemoteException {
    }

    public d3_2 d() throws RemoteException {
        return new d3_2(this);
    }
}
