/*
 * Runnable that carries one job chosen by kind, with its inputs in target and payload. Kind 0
 * initializes a ConsentEventHandler under its lock. Kind 2 runs the full start-up of a
 * MeasurementClient on its worker thread: it creates and loads components, applies default consent
 * settings and updates from manifest config or launch extras, registers the TCF preference
 * listener, records first open, checks whether uploading is possible and queues the first request.
 * Kind 3 hands a ListenerRequest to an EventSink's service. Every other kind resolves a double
 * flag into an AtomicReference and notifies a waiter on it.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.measurement.AppConfig;
import app.measurement.ConfigManager;
import measurement.ConsentBridge;
import app.measurement.ConsentController;
import app.measurement.ConsentSettings;
import app.measurement.ConsentStatus;
import app.measurement.ConsentUpdate;
import app.measurement.EventBatcher;
import app.measurement.EventDispatcher;
import app.measurement.EventSink;
import app.measurement.Flag;
import app.measurement.FlagDefinitions;
import app.measurement.LaunchParams;
import app.measurement.ListenerManager;
import measurement.ListenerRequest;
import app.measurement.MeasurementClient;
import app.measurement.PreferenceStore;
import measurement.ReceiverRegistrar;
import app.measurement.TcfPrefChangeHandler;
import app.measurement.TcfPrefListener;
import measurement.TriggerReceiver;
import app.proto.ConsentPayload;
import app.proto.FeatureFlagsImpl;
import app.proto.FeatureGate;

import checks.Checks;
import compat.ContextHelper;
import dispatch.RequestTask;
import platform.AppEnvironment;
import service.ServiceHelper;
import tasks.DispatchTask;

import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
  /**
   * Selects the branch in run: 0, 2 and 3 have their own cases, and any other value, including 1,
   * takes the flag lookup in the default branch.
   */
  public final int kind;
  /**
   * The types of payload and target depend on kind: ConsentEventHandler and Context for 0,
   * LaunchParams and MeasurementClient for 2, ListenerRequest and EventSink for 3, AtomicReference
   * and ConsentController otherwise. A mismatch fails with ClassCastException in run.
   */
  public final Object payload;
  public final Object target;

  /**
   * The argument order puts target first, unlike the field order, so callers must pass the client,
   * sink or controller before kind.
   */
  public MeasurementTask(Object target, int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  /**
   * Shortcut for kind 0 that stores the handler in payload and the context in target, matching the
   * casts in case 0.
   */
  public MeasurementTask(ConsentEventHandler handler, Context context) {
    this.kind = 0;
    this.payload = handler;
    this.target = context;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ConsentEventHandler handler = (ConsentEventHandler) payload;
        Context context = (Context) target;
        // Holding the handler's lock keeps initialize from overlapping any other code that
        // synchronizes on the same lock.
        synchronized (handler.lock) {
          handler.initialize(context);
        }
        return;
      case 2:
        MeasurementClient clientRef = (MeasurementClient) target;
        LaunchParams params = (LaunchParams) payload;
        // Every later step touches components that check for the worker thread, so this fails fast
        // if run is called on another thread.
        clientRef.getScheduler().checkOnWorkerThread();
        // Initialize all components
        ListenerManager listenerManager = new ListenerManager(clientRef);
        // Each new component is attached or registered before it is stored on the client, in this
        // order: listener manager, config manager, event batcher, event dispatcher.
        listenerManager.attach();
        clientRef.listenerManager = listenerManager;
        // ConfigManager receives the launch timestamp from the params.
        ConfigManager configManager = new ConfigManager(clientRef, params.launchTimestamp);
        configManager.register();
        clientRef.configManager = configManager;
        EventBatcher eventBatcher = new EventBatcher(clientRef);
        eventBatcher.register();
        clientRef.eventBatcher = eventBatcher;
        EventDispatcher dispatcher = new EventDispatcher(clientRef);
        dispatcher.register();
        clientRef.eventDispatcher = dispatcher;
        // The receiver registrar, preference store and config manager follow the same guard. Each
        // throws if already initialized, runs its load step, increments the owner's
        // initializedComponents counter, then sets initialized. Running this task twice on one
        // client therefore throws here.
        ReceiverRegistrar receiverRegistrar = clientRef.receiverRegistrar;
        if (receiverRegistrar.initialized) {
          throw new IllegalStateException("Can't initialize twice");
        }
        receiverRegistrar.prepareReceivers();
        ((MeasurementClient) receiverRegistrar.owner).initializedComponents.incrementAndGet();
        receiverRegistrar.initialized = true;
        PreferenceStore store = clientRef.preferenceStore;
        if (store.initialized) {
          throw new IllegalStateException("Can't initialize twice");
        }
        store.loadPreferences();
        ((MeasurementClient) store.owner).initializedComponents.incrementAndGet();
        store.initialized = true;
        // configRef is the same ConfigManager created and registered above. Its load step runs
        // only now, after the preferences are loaded.
        ConfigManager configRef = clientRef.configManager;
        if (configRef.initialized) {
          throw new IllegalStateException("Can't initialize twice");
        }
        configRef.loadConfig();
        ((MeasurementClient) configRef.owner).initializedComponents.incrementAndGet();
        configRef.initialized = true;
        clientRef.getLogger().info.logArg(102001L, "App measurement initialized, version");
        clientRef.getLogger().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        // appId comes from the new config manager. The debug hint is logged only when
        // appIdOverride is empty, and its wording depends on whether matchesDebugApp reports this
        // app as the debug app.
        String appId = configManager.getAppId();
        if (TextUtils.isEmpty(clientRef.appIdOverride)) {
          if (clientRef.getHelper().matchesDebugApp(appId, clientRef.config.packageName)) {
            clientRef
                .getLogger()
                .info
                .log(
                    "Faster debug mode event logging enabled. To disable, run:\n"
                        + "  adb shell setprop debug.firebase.analytics.app .none.");
          } else {
            clientRef
                .getLogger()
                .info
                .log(
                    "To enable faster debug mode event logging run:\n"
                        + "  adb shell setprop debug.firebase.analytics.app "
                        + appId);
          }
        }
        clientRef.getLogger().debug.log("Debug-level message logging enabled");
        // A mismatch between expectedComponents and the counter is only logged as an error, and
        // start-up continues.
        if (clientRef.expectedComponents != clientRef.initializedComponents.get()) {
          clientRef
              .getLogger()
              .error
              .logArgs(
                  clientRef.expectedComponents,
                  clientRef.initializedComponents.get(),
                  "Not all components initialized");
        }
        // started is set before consent is applied, so the remaining steps run with the client
        // already marked as started.
        clientRef.started = true;
        // Apply the default consent settings
        MeasurementClient clientRef3 = (MeasurementClient) target;
        ConsentPayload consentPayload = ((LaunchParams) payload).consentPayload;
        // consentType (analytics storage) and consentStatus (UNINITIALIZED) are reused by the
        // consent-update and upload steps further down.
        ConsentSettings.ConsentType consentType = ConsentSettings.ConsentType.ANALYTICS_STORAGE;
        ConsentStatus consentStatus = ConsentStatus.UNINITIALIZED;
        clientRef3.getScheduler().checkOnWorkerThread();
        FeatureFlagsImpl.load();
        // Trigger receiver registration needs both the TRIGGERS_ENABLED flag and support reported
        // by the helper.
        if (clientRef3.config.isFlagEnabled(null, FlagDefinitions.TRIGGERS_ENABLED)
            && clientRef3.getHelper().supportsTriggers()) {
          ServiceHelper helper = clientRef3.getHelper();
          helper.checkOnWorkerThread();
          IntentFilter filter = new IntentFilter();
          filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
          MeasurementClient clientRef4 = (MeasurementClient) helper.owner;
          TriggerReceiver receiverInstance =
              new TriggerReceiver(clientRef4);
          Context ctx = helper.getContext();
          // On API 33 and above and on API 26 and above the compat helpers are called with a flags
          // argument of 2. Older releases use the four-argument registerReceiver, which takes no
          // flags.
          if (Build.VERSION.SDK_INT >= 33) {
            ContextHelper.Api33Impl.registerReceiver(ctx, receiverInstance, filter, null, null, 2);
          } else if (Build.VERSION.SDK_INT >= 26) {
            ContextHelper.Api26Impl.registerReceiver(ctx, receiverInstance, filter, null, null, 2);
          } else {
            ctx.registerReceiver(receiverInstance, filter, null, null);
          }
          helper.getLogger().debug.log("Registered app receiver");
        }
        // consentSettings is the stored value. Its source decides below whether a manifest default
        // (source -10) or a launch-extras value (source 30) may still apply, and it is the
        // fallback when neither does.
        ConsentSettings consentSettings = clientRef3.getPreferences().getConsentSettings();
        int consentSource = consentSettings.source;
        FeatureGate.load();
        AppConfig appConfig = clientRef3.config;
        Flag<Boolean> consentStatusFlag = FlagDefinitions.CONSENT_STATUS_DEFAULTS;
        ConsentSettings consentSettings2 = null;
        // With CONSENT_STATUS_DEFAULTS on, manifest defaults are read as ConsentStatus values;
        // otherwise they are read as nullable Booleans. Both branches choose among the same four
        // outcomes, in the same order.
        if (appConfig.isFlagEnabled(null, consentStatusFlag)) {
          ConsentStatus adStorage =
              clientRef3.config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
          ConsentStatus analyticsStorage =
              clientRef3.config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
          // First outcome: at least one manifest default is not UNINITIALIZED and source -10 may
          // apply. Both storage types are then put into an EnumMap with source -10, even if only
          // one of them was set.
          if ((adStorage != consentStatus || analyticsStorage != consentStatus)
              && clientRef3.getPreferences().canApplyConsent(-10)) {
            EnumMap enumMap = new EnumMap(ConsentSettings.ConsentType.class);
            enumMap.put(
                    ConsentSettings.ConsentType.AD_STORAGE,
                    adStorage);
            enumMap.put(
                    consentType,
                    analyticsStorage);
            consentSettings2 =
                new ConsentSettings(enumMap, -10);
          } else if (!TextUtils.isEmpty(clientRef3.getConfigManager().getGmpAppId())
              && (consentSource == 0 || consentSource == 30 || consentSource == 10
                  || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
            // Second outcome: a GMP app id exists and the stored source is 0, 10, 30 or 40. An
            // all-null setting with source -10 is applied at once with the creation timestamp, and
            // consentSettings2 stays null.
            clientRef3
                .getConsentController()
                .applyConsent(new ConsentSettings(null, null, -10), clientRef3.creationTimestamp, false);
          } else if (!TextUtils.isEmpty(clientRef3.getConfigManager().getGmpAppId())
              || consentPayload == null
              || consentPayload.extras == null
              || !clientRef3.getPreferences().canApplyConsent(30)) {
            // Third outcome: a GMP app id exists, or there are no launch extras, or source 30 may
            // not apply, so no setting is chosen.
            consentSettings2 = null;
          } else {
            // Last outcome: there is no GMP app id but the launch extras carry consent and source
            // 30 may apply. The parsed setting is used only when hasValues reports an entry.
            ConsentSettings consentSettingsFromProto =
                ConsentSettings.fromBundle(30, consentPayload.extras);
            if (consentSettingsFromProto.hasValues()) {
              consentSettings2 = consentSettingsFromProto;
            }
          }
        } else {
          // A Boolean default counts as present when it is non-null, which plays the role of the
          // not-UNINITIALIZED test above.
          Boolean adStorageDefault =
              clientRef3.config.getBoolean("google_analytics_default_allow_ad_storage");
          Boolean analyticsStorageDefault =
              clientRef3.config.getBoolean("google_analytics_default_allow_analytics_storage");
          if ((adStorageDefault != null || analyticsStorageDefault != null)
              && clientRef3.getPreferences().canApplyConsent(-10)) {
            consentSettings2 = new ConsentSettings(adStorageDefault, analyticsStorageDefault, -10);
          } else if (!TextUtils.isEmpty(clientRef3.getConfigManager().getGmpAppId())
              && (consentSource == 0 || consentSource == 30 || consentSource == 10
                  || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
            clientRef3
                .getConsentController()
                .applyConsent(new ConsentSettings(null, null, -10), clientRef3.creationTimestamp, false);
          } else if (!TextUtils.isEmpty(clientRef3.getConfigManager().getGmpAppId())
              || consentPayload == null
              || consentPayload.extras == null
              || !clientRef3.getPreferences().canApplyConsent(30)) {
            consentSettings2 = null;
          } else {
            ConsentSettings settingsFromBundle = ConsentSettings.fromBundle(30, consentPayload.extras);
            if (settingsFromBundle.hasValues()) {
              consentSettings2 = settingsFromBundle;
            }
          }
        }
        ConsentSettings consentSettingsToUse;
        // A chosen setting is applied with the creation timestamp and the CONSENT_OVERRIDE flag.
        // Whichever setting was chosen, or else the stored one, is then passed to setConsent.
        if (consentSettings2 != null) {
          consentSettingsToUse = consentSettings2;
          clientRef3.getConsentController().applyConsent(consentSettings2, clientRef3.creationTimestamp,
              clientRef3.config.isFlagEnabled(null, FlagDefinitions.CONSENT_OVERRIDE));
        } else {
          consentSettingsToUse = consentSettings;
        }
        clientRef3.getConsentController().setConsent(consentSettingsToUse);
        // Apply the default consent update
        MeasurementClient clientRef5 = (MeasurementClient) target;
        // updateSource is the source of the stored consent. Before each update, canOverride
        // compares it with -10 (manifest) or 30 (launch extras).
        int updateSource = clientRef5.getPreferences().getStoredConsent().source;
        FeatureGate.load();
        ConsentUpdate consentUpdate;
        ConsentController updateController;
        AppConfig config2 = clientRef5.config;
        if (config2.isFlagEnabled(null, consentStatusFlag)) {
          ConsentStatus adPersonalization =
              clientRef5.config.getConsentStatus(
                  "google_analytics_default_allow_ad_personalization_signals", true);
          // The manifest ad personalization value is only logged here; it is never applied.
          if (adPersonalization != consentStatus) {
            clientRef5.getLogger().verbose.logArg(adPersonalization, "Default ad personalization consent from Manifest");
          }
          ConsentStatus adUserData =
              clientRef5.config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
          // The ad user data default applies when it was set and source -10 can override
          // updateSource. It is put into a single-entry map.
          if (adUserData != consentStatus && ConsentSettings.canOverride(-10, updateSource)) {
            ConsentController controller = clientRef5.getConsentController();
            EnumMap constraints = new EnumMap(ConsentSettings.ConsentType.class);
            constraints.put(
                    ConsentSettings.ConsentType.AD_USER_DATA,
                    adUserData);
            consentUpdate =
                new ConsentUpdate(
                    constraints,
                    -10,
                    null,
                    null);
            controller.applyConsentUpdate(
                consentUpdate, clientRef5.config.isFlagEnabled(null, FlagDefinitions.CONSENT_OVERRIDE));
          } else if (TextUtils.isEmpty(clientRef5.getConfigManager().getGmpAppId())
              || (updateSource != 0 && updateSource != 30)) {
            // Reached when there is no GMP app id or updateSource is neither 0 nor 30. Launch
            // extras are used only when no GMP app id is present. They are applied first as a
            // consent update if source 30 may override. They are then applied as the
            // allow_personalized_ads user property, but only if no value is stored yet and the
            // extras yield a non-null Boolean.
            if (TextUtils.isEmpty(clientRef5.getConfigManager().getGmpAppId())
                && consentPayload != null
                && consentPayload.extras != null
                && ConsentSettings.canOverride(30, updateSource)) {
              ConsentUpdate update = ConsentUpdate.fromBundle(30, consentPayload.extras);
              if (update.hasValues()) {
                clientRef5
                    .getConsentController()
                    .applyConsentUpdate(
                        update, clientRef5.config.isFlagEnabled(null, FlagDefinitions.CONSENT_OVERRIDE));
              }
            }
            if (TextUtils.isEmpty(clientRef5.getConfigManager().getGmpAppId())
                && consentPayload != null
                && consentPayload.extras != null
                && clientRef5.getPreferences().personalizedAdsPref.get() == null) {
              Boolean personalizedAds = ConsentUpdate.personalizedAdsFromBundle(consentPayload.extras);
              if (personalizedAds != null) {
                String str = consentPayload.origin;
                clientRef5
                    .getConsentController()
                    .setUserProperty(str, "allow_personalized_ads", personalizedAds.toString(), false);
              }
            }
          } else {
            // Otherwise a GMP app id exists and updateSource is 0 or 30, so an all-null update
            // with source -10 is applied.
            consentUpdate =
                new ConsentUpdate(
                    -10,
                    null,
                    null,
                    null);
            updateController = clientRef5.getConsentController();
            updateController.applyConsentUpdate(
                consentUpdate, clientRef5.config.isFlagEnabled(null, FlagDefinitions.CONSENT_OVERRIDE));
          }
        } else {
          // The Boolean path mirrors the status path. The ad user data default counts as present
          // when non-null, and no personalization value is logged.
          Boolean adUserDataDefault =
              clientRef5.config.getBoolean("google_analytics_default_allow_ad_user_data");
          if (adUserDataDefault != null && ConsentSettings.canOverride(-10, updateSource)) {
            consentUpdate = new ConsentUpdate(-10, adUserDataDefault, null, null);
            updateController = clientRef5.getConsentController();
            updateController.applyConsentUpdate(
                consentUpdate, clientRef5.config.isFlagEnabled(null, FlagDefinitions.CONSENT_OVERRIDE));
          } else if (TextUtils.isEmpty(clientRef5.getConfigManager().getGmpAppId())
              || (updateSource != 0 && updateSource != 30)) {
            if (TextUtils.isEmpty(clientRef5.getConfigManager().getGmpAppId())
                && consentPayload != null
                && consentPayload.extras != null
                && ConsentSettings.canOverride(30, updateSource)) {
              ConsentUpdate update = ConsentUpdate.fromBundle(30, consentPayload.extras);
              if (update.hasValues()) {
                clientRef5
                    .getConsentController()
                    .applyConsentUpdate(
                        update, clientRef5.config.isFlagEnabled(null, FlagDefinitions.CONSENT_OVERRIDE));
              }
            }
            if (TextUtils.isEmpty(clientRef5.getConfigManager().getGmpAppId())
                && consentPayload != null
                && consentPayload.extras != null
                && clientRef5.getPreferences().personalizedAdsPref.get() == null) {
              Boolean personalizedAds = ConsentUpdate.personalizedAdsFromBundle(consentPayload.extras);
              if (personalizedAds != null) {
                String str = consentPayload.origin;
                clientRef5
                    .getConsentController()
                    .setUserProperty(str, "allow_personalized_ads", personalizedAds.toString(), false);
              }
            }
          } else {
            consentUpdate =
                new ConsentUpdate(
                    -10,
                    null,
                    null,
                    null);
            updateController = clientRef5.getConsentController();
            updateController.applyConsentUpdate(
                consentUpdate, clientRef5.config.isFlagEnabled(null, FlagDefinitions.CONSENT_OVERRIDE));
          }
        }
        // Register TCF preference listener
        MeasurementClient clientRef6 = (MeasurementClient) target;
        // A missing google_analytics_tcf_data_enabled value counts as enabled, so only an explicit
        // false skips the TCF listener.
        Boolean tcfEnabled = clientRef6.config.getBoolean("google_analytics_tcf_data_enabled");
        boolean booleanValue = tcfEnabled == null ? true : tcfEnabled.booleanValue();
        if (booleanValue) {
          clientRef6.getLogger().debug.log("TCF client enabled.");
          ConsentController controller2 = clientRef6.getConsentController();
          controller2.checkOnWorkerThread();
          controller2.getLogger().debug.log("Register tcfPrefChangeListener.");
          // The observer and listener are created once per controller and reused on later runs.
          // The listener is registered on the default shared preferences.
          if (controller2.tcfListener == null) {
            MeasurementClient cc = (MeasurementClient) controller2.owner;
            controller2.tcfObserver =
                new TcfPrefListener(controller2, cc);
            controller2.tcfListener = new TcfPrefChangeHandler(controller2);
          }
          controller2
              .getPreferenceStore()
              .getDefaultPreferences()
              .registerOnSharedPreferenceChangeListener(controller2.tcfListener);
          // Current TCF data is read once right away, because a preference change listener only
          // fires on later changes.
          clientRef6.getConsentController().refreshTcfData();
        }
        // Persist the first open time and clear the bridge state when required
        MeasurementClient clientRef7 = (MeasurementClient) target;
        // firstOpenTime is 0 until it is first stored, so only the first start writes it here. The
        // app id change path below can overwrite it.
        if (clientRef7.getPreferences().firstOpenTime.get() == 0L) {
          clientRef7.getLogger().verbose.logArg(clientRef7.creationTimestamp, "Persisting first open");
          clientRef7.getPreferences().firstOpenTime.set(clientRef7.creationTimestamp);
        }
        ConsentBridge bridge = clientRef7.getConsentController().consentBridge;
        // The bridge state preference is cleared only when the bridge is both active and reports
        // needsReset.
        if (bridge.isActive() && bridge.needsReset()) {
          bridge.owner.getPreferences().bridgeStatePref.set(null);
        }
        // Report why uploading is impossible, or prepare uploading
        MeasurementClient clientRef8 = (MeasurementClient) target;
        // When uploading is impossible and collection is enabled, each missing permission,
        // receiver or service is logged, followed by a final error. When collection is disabled
        // nothing is logged.
        if (!clientRef8.canUpload()) {
          if (clientRef8.isCollectionEnabled()) {
            if (!clientRef8.getHelper().hasPermission("android.permission.INTERNET")) {
              clientRef8.getLogger().error.log("App is missing INTERNET permission");
            }
            if (!clientRef8.getHelper().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
              clientRef8.getLogger().error.log("App is missing ACCESS_NETWORK_STATE permission");
            }
            // The receiver and job service checks are skipped in restricted environments and for
            // service-side configs.
            if (!AppEnvironment.of(clientRef8.context).isRestricted()
                && !clientRef8.config.isServiceSide()) {
              if (!ReceiverRegistrar.isReceiverEnabled(clientRef8.context)) {
                clientRef8.getLogger().error.log("AppMeasurementReceiver not registered/enabled");
              }
              Context appContext = clientRef8.context;
              Checks.checkNotNull(appContext);
              boolean serviceEnabled;
              // A null PackageManager, a NameNotFoundException for the undeclared job service, or
              // a disabled service entry all count as not enabled.
              try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                  ServiceInfo serviceInfo =
                      packageManager.getServiceInfo(
                          new ComponentName(
                              appContext, "com.google.android.gms.measurement.AppMeasurementJobService"),
                          0);
                  serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                } else {
                  serviceEnabled = false;
                }
              } catch (PackageManager.NameNotFoundException e) {
                serviceEnabled = false;
              }
              if (!serviceEnabled) {
                clientRef8.getLogger().error.log("AppMeasurementService not registered/enabled");
              }
            }
            clientRef8.getLogger().error.log("Uploading is not possible. App measurement disabled");
          }
        } else {
          // An app id counts as present when the GMP app id is non-empty or, after
          // ensureInitialized, admobAppId is non-empty.
          boolean hasAppId = !TextUtils.isEmpty(clientRef8.getConfigManager().getGmpAppId());
          if (!hasAppId) {
            ConfigManager configCheck = clientRef8.getConfigManager();
            configCheck.ensureInitialized();
            hasAppId = !TextUtils.isEmpty(configCheck.admobAppId);
          }
          if (hasAppId) {
            clientRef8.getHelper();
            String gmpAppId = clientRef8.getConfigManager().getGmpAppId();
            PreferenceStore prefs = clientRef8.getPreferences();
            prefs.checkOnWorkerThread();
            // The ids stored by the previous start are compared with the current ones through
            // hasAppIdChanged.
            String storedGmpAppId = prefs.getSharedPreferences().getString("gmp_app_id", null);
            ConfigManager admobConfig = clientRef8.getConfigManager();
            admobConfig.ensureInitialized();
            String admobAppId = admobConfig.admobAppId;
            PreferenceStore prefs2 = clientRef8.getPreferences();
            prefs2.checkOnWorkerThread();
            String storedAdmobAppId = prefs2.getSharedPreferences().getString("admob_app_id", null);
            if (ReceiverRegistrar.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, storedAdmobAppId)) {
              clientRef8.getLogger().info.log("Rechecking which service to use due to a GMP App Id change");
              PreferenceStore store2 = clientRef8.getPreferences();
              store2.checkOnWorkerThread();
              Boolean measurementEnabled = store2.getMeasurementEnabled();
              // On a change, all shared preferences are cleared except measurementEnabled, which
              // is read first and written back if it was set. The batcher data is reset, the
              // dispatcher reconnects, first open time becomes the creation timestamp and the
              // instance id is cleared.
              SharedPreferences.Editor edit = store2.getSharedPreferences().edit();
              edit.clear();
              edit.apply();
              if (measurementEnabled != null) {
                store2.setMeasurementEnabled(measurementEnabled);
              }
              MeasurementClient.checkInitialized(clientRef8.eventBatcher);
              clientRef8.eventBatcher.resetData();
              clientRef8.eventDispatcher.disconnect();
              clientRef8.eventDispatcher.reconnect();
              clientRef8.getPreferences().firstOpenTime.set(clientRef8.creationTimestamp);
              clientRef8.getPreferences().instanceIdPref.set(null);
            }
            // The current ids are stored whenever an app id exists, so the next start compares
            // against them.
            PreferenceStore store3 = clientRef8.getPreferences();
            String newGmpAppId = clientRef8.getConfigManager().getGmpAppId();
            store3.checkOnWorkerThread();
            SharedPreferences.Editor edit2 = store3.getSharedPreferences().edit();
            edit2.putString("gmp_app_id", newGmpAppId);
            edit2.apply();
            PreferenceStore store4 = clientRef8.getPreferences();
            ConfigManager admobConfig2 = clientRef8.getConfigManager();
            admobConfig2.ensureInitialized();
            String newAdmobAppId = admobConfig2.admobAppId;
            store4.checkOnWorkerThread();
            SharedPreferences.Editor edit3 = store4.getSharedPreferences().edit();
            edit3.putString("admob_app_id", newAdmobAppId);
            edit3.apply();
          }
          // If analytics storage is not granted, the instance id is cleared first, and the consent
          // controller then receives null.
          if (!clientRef8.getPreferences().getConsentSettings().isGranted(consentType)) {
            clientRef8.getPreferences().instanceIdPref.set(null);
          }
          clientRef8.getConsentController().setInstanceId(clientRef8.getPreferences().instanceIdPref.get());
          ServiceHelper helper2 = clientRef8.getHelper();
          if (helper2 == null) {
            throw null;
          }
          // Remote config presence is probed by loading its class through the app class loader. If
          // the class is absent, any stored rollouts are dropped with a warning.
          boolean hasRemoteConfig = false;
          try {
            helper2.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            hasRemoteConfig = true;
          } catch (ClassNotFoundException ignored) {
          }
          if (!hasRemoteConfig && !TextUtils.isEmpty(clientRef8.getPreferences().rolloutsPref.get())) {
            clientRef8.getLogger().warning.log("Remote config removed with active feature rollouts");
            clientRef8.getPreferences().rolloutsPref.set(null);
          }
          boolean canSetUp = !TextUtils.isEmpty(clientRef8.getConfigManager().getGmpAppId());
          if (!canSetUp) {
            ConfigManager configCheck2 = clientRef8.getConfigManager();
            configCheck2.ensureInitialized();
            canSetUp = !TextUtils.isEmpty(configCheck2.admobAppId);
          }
          // The same app id test as above gates collection start-up and the first request.
          if (canSetUp) {
            boolean collectionEnabled = clientRef8.isCollectionEnabled();
            SharedPreferences sharedPreferences = clientRef8.getPreferences().cachedPreferences;
            // A missing cachedPreferences counts as having no deferred setting. The deferred flag
            // is written as the inverse of collectionEnabled only when neither the preferences nor
            // the config already hold a collection setting.
            if ((sharedPreferences == null ? true : !sharedPreferences
                    .contains("deferred_analytics_collection"))
                && !clientRef8.config.hasCollectionSetting()) {
              clientRef8.getPreferences().setDeferredCollection(!collectionEnabled);
            }
            if (collectionEnabled) {
              clientRef8.getConsentController().startCollection();
            }
            // The engagement timer is reset and an instance id fetch is started before the first
            // request is built.
            MeasurementClient.checkInitialized(clientRef8.engagementTracker);
            clientRef8.engagementTracker.timer.reset();
            clientRef8.getEventDispatcher().fetchAppInstanceId(new AtomicReference<>());
            EventDispatcher eventDispatcher = clientRef8.getEventDispatcher();
            // The first request carries the default event parameters bundle stored in preferences
            // and is queued on the dispatcher as a RequestTask.
            Bundle bundle = clientRef8.getPreferences().defaultParamsPref.get();
            eventDispatcher.checkOnWorkerThread();
            eventDispatcher.ensureInitialized();
            ListenerRequest request = eventDispatcher.buildRequest(false);
            eventDispatcher.enqueue(new RequestTask(eventDispatcher, request, bundle));
          }
        }
        // Run the consent controller task on its own thread
        MeasurementClient clientRef9 = (MeasurementClient) target;
        FeatureFlagsImpl.load();
        // The same trigger condition as earlier gates a DispatchTask built with 12 and the consent
        // controller, which runs on a new thread.
        if (clientRef9.config.isFlagEnabled(null, FlagDefinitions.TRIGGERS_ENABLED)
            && clientRef9.getHelper().supportsTriggers()) {
          ConsentController taskController = clientRef9.getConsentController();
          if (taskController != null) {
            new Thread(new DispatchTask(12, taskController)).start();
          } else {
            throw null;
          }
        }
        // Mark start-up as completed
        ((MeasurementClient) target).getPreferences().initializedPref.setValue(true);
        return;
      // Kind 3 checks that the sink's service is ready, then passes the ListenerRequest to it.
      case 3:
        ((EventSink) target).service.checkReady();
        ((EventSink) target).service.handleRequest((ListenerRequest) payload);
        return;
      default:
        // The body runs under the AtomicReference monitor, which notify requires. The finally
        // block wakes one waiting thread even when the lookup throws, for example when config is
        // null.
        synchronized ((AtomicReference) payload) {
          try {
            AtomicReference ref = (AtomicReference) payload;
            ConsentController consentController = (ConsentController) target;
            AppConfig config = consentController.getConfig();
            String targetAppId = consentController.getAppInfo().getAppId();
            Flag flag = FlagDefinitions.DOUBLE_SETTING;
            if (config == null) {
              throw null;
            }
            double doubleValue = 0;
            boolean parsed = false;
            // The flag's remote value for this app id is parsed as a double and passed through
            // resolve. An empty id, an empty value or a NumberFormatException falls back to
            // resolve(null). Example: "0.25" yields resolve(0.25), while "abc" yields
            // resolve(null).
            if (!TextUtils.isEmpty(targetAppId)) {
              String value = config.remoteValues.getValue(targetAppId, flag.key);
              if (!TextUtils.isEmpty(value)) {
                try {
                  doubleValue = (Double) flag.resolve(Double.parseDouble(value));
                  parsed = true;
                } catch (NumberFormatException ignored) {
                }
              }
            }
            if (!parsed) {
              doubleValue = (Double) flag.resolve(null);
            }
            ref.set(doubleValue);
          } finally {
            ((AtomicReference) payload).notify();
          }
        }
        return;
    }
  }
}
