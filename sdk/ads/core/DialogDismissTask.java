/*
 * Timer task with two behaviors, picked by the constructor. It either closes an alert dialog or
 * finishes a timed action and asks the UI thread to update an ad view. Both paths cancel the
 * timer, so no later runs follow on that timer.
 */
package ads.core;

import android.app.AlertDialog;
import android.os.Handler;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import deferred.DeferredValue;
import overlay.DismissCallback;
import util.UiThread;

public final class DialogDismissTask extends TimerTask {
   /**
    * The value is 0 for the dialog constructor and 1 for the action constructor; run treats any
    * non-zero value like 1.
    */
   public final int kind;
   public final Object target;
   public final Timer timer;
   public final Object payload;

   public DialogDismissTask(AlertDialog dialog, Timer timer, DismissCallback callback) {
      this.kind = 0;
      this.target = dialog;
      this.timer = timer;
      this.payload = callback;
   }

   public DialogDismissTask(TimedAction action, DeferredValue deferred, Timer timer) {
      this.kind = 1;
      this.payload = deferred;
      this.timer = timer;
      this.target = action;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((AlertDialog)this.target).dismiss();
            this.timer.cancel();
            DismissCallback callback = (DismissCallback)this.payload;
            // The callback may be null, in which case the dialog is dismissed without notifying
            // anyone.
            if (callback != null) {
               callback.onDismissed();
            }
            break;
         default:
            ((TimedAction)this.target).finish();
            // The deferred value must already hold an AdViewState when the task fires. A null view
            // fails requireNonNull before anything is posted.
            AdViewHost host = ((AdViewState)((DeferredValue)this.payload).value).view;
            Handler handler = UiThread.handler;
            Objects.requireNonNull(host);
            // The view work is posted to the UI-thread handler instead of running here, because a
            // Timer runs its tasks on its own background thread.
            handler.post(new AdViewTask(2, host));
            this.timer.cancel();
      }
   }
}
