/*
 * Callbacks for pause, resume and destroy, each given a Context.
 */
package ads.core;

import android.content.Context;

public interface ContextLifecycleCallbacks {
    
    void onPause(Context context);
    
    void onResume(Context context);
    
    void onDestroy(Context context);

}
