/*
 * Binder interface through which a caller obtains a mediation adapter creator and the lite SDK
 * version.
 */
package app.ads;

import android.os.IInterface;

import internal.MediationAdapterCreator;

public interface AdapterInfoProvider extends IInterface {
    MediationAdapterCreator getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
