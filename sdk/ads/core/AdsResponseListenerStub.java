/*
 * Decodes incoming binder transactions for a response listener. Code 1 carries a file descriptor
 * and code 2 an error. Each is checked for trailing data and then handed to the matching callback.
 */
package ads.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import util.ErrorInfo;

public abstract class AdsResponseListenerStub extends BinderStub implements AdsResponseListener {
   public AdsResponseListenerStub() {
      super("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
   }

   /**
    * The callbacks are invoked on this cast to AdsResponseListenerImpl, so any other subclass
    * fails with ClassCastException after the data has been read.
    */
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      // Unknown codes return false without writing a reply.
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            ErrorInfo error = (ErrorInfo)ParcelHelper.readTyped(data, ErrorInfo.CREATOR);
            ParcelHelper.checkEnd(data);
            ((AdsResponseListenerImpl)this).onError(error);
         }
      } else {
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor)ParcelHelper.readTyped(data, ParcelFileDescriptor.CREATOR);
         ParcelHelper.checkEnd(data);
         ((AdsResponseListenerImpl)this).onResponse(descriptor);
      }

      // Reached only after a handled code; it marks the reply as successful before returning true.
      reply.writeNoException();
      return true;
   }
}
