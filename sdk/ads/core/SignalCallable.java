/*
 * Runs one of three jobs chosen by kind: 0 counts the device's displays, 1 gathers paid per-app-ID
 * signals from two stores under flag control, and any other value runs a Task and returns null.
 * target carries the input for the chosen job and is cast inside call(), so kind and target must
 * agree or a ClassCastException follows.
 */
package ads.core;

import android.content.Context;
import android.hardware.display.DisplayManager;

import java.io.IOException;
import java.util.concurrent.Callable;

import runtime.AppGlobals;
import settings.AdsSettings;
import util.Clock;

public final class SignalCallable implements Callable {

    public final int kind;
    public final Object target;

    public SignalCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws SignalException {
        PerAppIdResult perAppIdResult;
        int kind = this.kind;
        Integer displayCount = null;
        if (kind != 0) {
            if (kind != 1) {
                Task task = (Task) this.target;
                task.run();
                return null;
            }
            PerAppIdSource perAppIdSource = (PerAppIdSource) this.target;
            // Calling getClass() on a null target throws NullPointerException before any work; the
            // display branch does the same.
            perAppIdSource.getClass();
            try {
                Context context = perAppIdSource.context;
                // Read once here; every flag choice below depends on this value.
                boolean enabled = perAppIdSource.flag.get();
                // Both results start empty, so a skipped fetch still contributes an empty
                // SignalResult.
                SignalResult signalResult = new SignalResult();
                SignalResult signalResult2 = new SignalResult();
                if (enabled) {
                    if (!((Boolean) AdsSettings.INSTANCE.flagStore.get(Flags.COLLECT_WHEN_ENABLED)).booleanValue()) {
                        // When enabled and COLLECT_WHEN_ENABLED is false, no store is touched and
                        // the result carries only true.
                        return new PerAppIdResult(true);
                    }
                }
                // Each signal is fetched only when the flag for the current state allows it.
                if ((!enabled && ((Boolean) AdsSettings.INSTANCE.flagStore.get(Flags.FETCH_V1_WHEN_DISABLED)).booleanValue())
                        || (enabled && ((Boolean) AdsSettings.INSTANCE.flagStore.get(Flags.FETCH_V1_WHEN_ENABLED)).booleanValue())) {
                    PaidSignalStore store = PaidSignalCacheA.getInstance(context);
                    long timeout = ((Long) AdsSettings.INSTANCE.flagStore.get(Flags.FETCH_V1_TIMEOUT)).longValue();
                    boolean configEnabled = AppGlobals.INSTANCE.diagnostics.getConfig().isEnabled();
                    store.getClass();
                    // Holding the class lock keeps this fetch from overlapping any other code that
                    // synchronizes on PaidSignalCacheA.class.
                    synchronized (PaidSignalCacheA.class) {
                        signalResult = store.getSignal(null, null, timeout, configEnabled);
                    }
                }
                // V2_MIN_VERSION also gates the fetch below, so an app below it gets store B
                // cleared and never fetched; with version 3 and a minimum of 5, the store is
                // cleared, the fetch is skipped and publisherOption is true.
                if (((Boolean) AdsSettings.INSTANCE.flagStore.get(Flags.CLEAR_V2_BELOW_VERSION)).booleanValue()) {
                    int version = perAppIdSource.requestConfig.version;
                    if (version < ((Integer) AdsSettings.INSTANCE.flagStore.get(Flags.V2_MIN_VERSION)).intValue()) {
                        PaidSignalCacheB.getInstance(context).clear();
                    }
                }
                boolean publisherOption;
                boolean userOption;
                if ((!enabled && ((Boolean) AdsSettings.INSTANCE.flagStore.get(Flags.FETCH_V2_WHEN_DISABLED)).booleanValue())
                        || (enabled && ((Boolean) AdsSettings.INSTANCE.flagStore.get(Flags.FETCH_V2_WHEN_ENABLED)).booleanValue())) {
                    PaidSignalStore store2 = PaidSignalCacheB.getInstance(context);
                    int version = perAppIdSource.requestConfig.version;
                    if (version >= ((Integer) AdsSettings.INSTANCE.flagStore.get(Flags.V2_MIN_VERSION)).intValue()) {
                        long timeout = ((Long) AdsSettings.INSTANCE.flagStore.get(Flags.FETCH_V2_TIMEOUT)).longValue();
                        boolean configEnabled = AppGlobals.INSTANCE.diagnostics.getConfig().isEnabled();
                        store2.getClass();
                        synchronized (PaidSignalCacheB.class) {
                            // A stored publisher option of false, with true as the default when
                            // absent, yields an empty result without calling getSignal.
                            signalResult2 = !store2.preferenceHolder.preferences.getBoolean("paidv2_publisher_option", true)
                                    ? new SignalResult()
                                    : store2.getSignal(null, null, timeout, configEnabled);
                        }
                        // Read again after the lock is released, so it reflects the preference at
                        // this moment.
                        publisherOption = store2.preferenceHolder.preferences.getBoolean("paidv2_publisher_option", true);
                    } else {
                        publisherOption = true;
                    }
                    // Read from store B whether or not the version gate passed, defaulting to
                    // true.
                    userOption = store2.preferenceHolder.preferences.getBoolean("paidv2_user_option", true);
                } else {
                    // When the second fetch is off for the current state, both options report
                    // true.
                    publisherOption = true;
                    userOption = true;
                }
                perAppIdResult = new PerAppIdResult(signalResult, signalResult2, publisherOption, userOption, enabled);
            } catch (IOException e) {
                // An IOException anywhere in this branch is reported under the "PerAppIdSignal"
                // tag and replaced by a result built from a fresh read of the flag, which may
                // differ from enabled.
                AppGlobals.INSTANCE.diagnostics.report("PerAppIdSignal", e);
                perAppIdResult = new PerAppIdResult(perAppIdSource.flag.get());
            }
            return perAppIdResult;
        }
        DisplayHolder displayHolder = (DisplayHolder) this.target;
        displayHolder.getClass();
        Clock clock = AppGlobals.INSTANCE.clock;
        Object systemService = displayHolder.context.getSystemService("display");
        // The instanceof check also rejects a null service, leaving displayCount null in the
        // DisplayResult.
        if (systemService instanceof DisplayManager) {
            displayCount = Integer.valueOf(((DisplayManager) systemService).getDisplays().length);
        }
        return new DisplayResult(0, displayCount);
    }
}
