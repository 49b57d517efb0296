package ads.core;

import android.os.Environment;

import java.util.concurrent.Callable;

import services.ServiceRegistry;

/**
 * The Callable's result depends on kind, which is set by the constructor used.
 */
public final class StorageChecker implements Callable {
    
    public final int kind;

    public StorageChecker() {
        super();
        this.kind = 0;
    }
    
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // True only when the external storage state equals "mounted".
                return "mounted".equals(Environment.getExternalStorageState());
            default:
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                registry.clock.getClass();
                // Milliseconds since the lastUpdateTime stored in the app settings.
                long elapsed = System.currentTimeMillis() - registry.storage.getPreferences().getAppSettings().lastUpdateTime;
                return new ElapsedTimeResult(elapsed);
        }
    }

    /**
     * The argument is ignored; this constructor always sets kind 1.
     */
    public StorageChecker(int i) {
        this.kind = 1;
    }
}
