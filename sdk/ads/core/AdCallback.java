/*
 * Binder interface that hands one ResultInfo to the receiver through onResult.
 */
package ads.core;

import android.os.IInterface;

import client.ResultInfo;

public interface AdCallback extends IInterface {
   void onResult(ResultInfo result);
}
