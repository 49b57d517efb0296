/*
 * Wraps a remote native-ad image for local use. It unwraps the image's drawable once at
 * construction and then queries its URI, scale, width and height through the remote interface.
 */
package ads.core;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import clientutil.ClientLogger;
import dynamic.ObjectWrapper;
import dynamic.WrappedObject;
import nativead.NativeContent;

public final class DrawableHolder extends NativeContent.Image {
   public final RemoteImage ad;
   public final Drawable drawable;

   public DrawableHolder(RemoteImage image) {
      this.ad = image;

      Drawable imageDrawable;
      try {
         WrappedObject wrapped = image.getDrawable();
         // A null wrapped object gives a null drawable without calling unwrap.
         imageDrawable = wrapped != null ? (Drawable) ObjectWrapper.unwrap(wrapped) : null;
      } catch (RemoteException e) {
         // A remote failure is logged and leaves drawable null, so users of this holder must
         // handle a missing drawable.
         ClientLogger.error("", e);
         imageDrawable = null;
      }

      this.drawable = imageDrawable;

      // Each remote call has its own try block, so one failure does not skip the calls after it.
      try {
         this.ad.getUri();
      } catch (RemoteException e) {
         ClientLogger.error("", e);
      }

      try {
         this.ad.getScale();
      } catch (RemoteException e) {
         ClientLogger.error("", e);
      }

      try {
         this.ad.getWidth();
      } catch (RemoteException e) {
         ClientLogger.error("", e);
      }

      try {
         this.ad.getHeight();
      } catch (RemoteException e) {
         ClientLogger.error("", e);
      }
   }
}
