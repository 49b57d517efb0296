/*
 * Posts TaskScheduler's immediate task now and its delayed task 200 ms later, but only if a
 * handler is set.
 */
package ads.core;

import android.os.Handler;

public final class HandlerPoster implements Runnable {

@Override
	public final void run() {
		Handler handler = TaskScheduler.handler;
		if (handler != null) {
		    handler.post(TaskScheduler.immediateTask);
		    TaskScheduler.handler.postDelayed(TaskScheduler.delayedTask, 200);
		}
	}

}
