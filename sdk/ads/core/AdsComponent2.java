/*
 * Assembles the object graph for a single ad scope and hands parts of it out through a few
 * accessor methods. The constructor stores the app-level modules, the scope and the app context.
 * It then calls initialize() to create the shared non-final providers, and builds the command
 * maps, the signal sources, the app-open render path and the network mediation path. The last of
 * these pieces is the ad load manager provider, which takes all of them. Many factories receive
 * the same provider objects, so consumers share them. The build is order-dependent: initialize()
 * must run before any non-final field is read, and every provider must exist before it is passed
 * on.
 */
package ads.core;

import checks.NullChecks;
import common.CommonFactories;
import defaults.DefaultFactories;
import factory.IndexedFactory;
import factory.PairedFactory;
import java.util.List;
import request.RequestModule;
import runtime.RuntimeFactories;
import shared.CollectionUtils;
import shared.SharedFactories;
import support.SupportFactories;

/**
 * Each accessor method below either returns an object from one of the providers built in the
 * constructor, or reads a field straight from the scope or the app context.
 */
public final class AdsComponent2 extends BaseComponent {
    /**
     * These fields are not final because initialize() assigns them, and Java allows final fields
     * to be assigned only in a constructor or initializer. Until initialize() has run, every one
     * of them is null.
     */
    public ScopeModuleProvider scopeModuleProvider;
    public DependencyProvider taskRunnerProvider;
    public DependencyProvider scopeListenerProvider;
    public DependencyProvider loadStateProvider;
    public NetworkStateFactory networkStateFactory;
    public ContextStateFactory contextStateFactory;
    public DependencyProvider sharedStateProvider;
    public DependencyProvider signalConfigProvider;
    public DependencyProvider signalsStageProvider;
    public DependencyProvider rendererStageProvider;
    public DependencyProvider stageMapProvider;
    public DependencyProvider stageTrackerProvider;
    public DependencyProvider stageListenerProvider;
    public DependencyProvider settingsListProvider;
    public IndexedFactory settingsIndexedFactory;
    public DependencyProvider activityStateProvider;
    public FetcherFactory fetcherFactory;
    public DependencyProvider fetchSchedulerProvider;
    public ProviderSet listenerSet;
    /**
     * A field initializer runs before the constructor body, so self is already set when
     * initialize() and the wiring below run. newRequestComponent() passes it to every request
     * component it creates.
     */
    public final AdsComponent2 self = this;
    /**
     * modules, scope and appContext are the constructor's inputs, and nearly every factory below
     * reads one of them.
     */
    public final AppComponent2 modules;
    public final AdScopeModule scope;
    public final AppContext appContext;
    /**
     * Each final provider is assigned exactly once in the constructor body. Java rejects reading a
     * blank final field before its assignment, so the compiler enforces much of the build order.
     */
    public final DependencyProvider scheduledTaskProvider;
    public final DependencyProvider cookieManagerProvider;
    public final DependencyProvider contentUrlOptOutProvider;
    public final DependencyProvider privacyConsentProvider;
    public final DependencyProvider moduleBoundProvider;
    public final DependencyProvider adRequestProvider;
    public final DependencyProvider threadPairProvider;
    public final DependencyProvider callbackProvider;
    public final DependencyProvider callbackIndexedProvider;
    public final DependencyProvider loadStateLinkProvider;
    public final DependencyProvider loadStateWrapperProvider;
    public final DependencyProvider inspectorTripleProvider;
    public final DependencyProvider cookieConfigProvider;
    public final DependencyProvider taskCookieProvider;
    public final DependencyProvider displayCacheProvider;
    public final DependencyProvider cachedDisplayProvider;
    public final DependencyProvider sessionSourceProvider;
    public final DependencyProvider requestStoreListenerProvider;
    public final DependencyProvider moduleTaskProvider;
    public final DependencyProvider moduleTaskCompositeProvider;
    public final DependencyProvider taskSetModeProvider;
    public final DependencyProvider loadTaskProvider;
    public final DependencyProvider loadTaskSettingProvider;
    public final DependencyProvider listenerRegistryProvider;
    public final DependencyProvider lifecycleStateProvider;
    public final DependencyProvider rendererProvider;
    public final DependencyProvider renderTaskProvider;
    public final DependencyProvider firstPartyRenderProvider;
    public final DependencyProvider appOpenRendererMapProvider;
    public final DependencyProvider callbackWrapperProvider;
    public final DependencyProvider compositeSetProvider;
    public final DependencyProvider callbackConfigProvider;
    public final DependencyProvider reportingProvider;
    public final DependencyProvider reportingListenerProvider;
    public final DependencyProvider reportingSettingsProvider;
    public final DependencyProvider loadStateParamProvider;
    public final DependencyProvider activityListenerProvider;
    public final DependencyProvider adLoadManagerProvider;
    public final SelectorFactory settingsListSelectorFactory;
    public final ConstantFactory constantFactory;
    public final WrapperFactory cacheWrapperFactory;
    public final SettingFactory settingsListSettingFactory;
    public final SettingFactory appContextSettingFactory;
    public final ModuleListenerFactory moduleListenerFactory;
    public final DelegateFactory cacheDelegateFactory;
    public final DependencyProvider callbackForwardingProvider;
    public final ReportingListenerFactory settingsListReportingFactory;
    public final ContextListenerFactory contextListenerFactory;
    public final AppListenerFactory appListenerFactory;
    public final ForwardingFactory cacheForwardingFactory;
    public final DependencyProvider callbackReportingProvider;
    public final ListenerFactory settingsListListenerFactory;
    public final ContextHookFactory contextHookFactory;
    public final NoopFactory noopFactory;
    public final EmptyFactory emptyFactory;
    public final IndexedFactory appContextIndexedFactory;
    public final DependencyProvider cacheConfigProvider;
    public final DependencyProvider moduleTaskSettingProvider;
    public final DependencyProvider callbackDelegateProvider;
    public final DependencyProvider loadStateSettingProvider;
    public final ModeFactory settingsListModeFactory;
    public final AppHookFactory appHookFactory;
    public final NoopFactory alternateNoopFactory;
    public final DependencyProvider loadTaskCompositeProvider;
    public final DependencyProvider eventSetForwardingProvider;
    public final WrapperFactory appContextWrapperFactory;
    public final EmptyListenerFactory emptyListenerFactory;
    public final ContextEventFactory contextEventFactory;
    public final DependencyProvider modeSetForwardingProvider;
    public final DefaultInstanceFactory defaultInstanceFactory;
    public final EmptyFactory alternateEmptyFactory;

    /**
     * clientCallback and externalSource reach the graph only through FixedProvider.ofNullable
     * wrappers. requestModule is read only by AdRequestFactory.
     */
    public AdsComponent2(AppComponent2 modules, AppContext appContext, AdScopeModule scope, RequestModule requestModule, ClientCallback clientCallback, ExternalSource externalSource) {
        // modules has to be assigned before initialize(), which reads this.modules. If
        // initialize() ran first, it would dereference null and throw a NullPointerException.
        this.modules = modules;
        this.scope = scope;
        this.appContext = appContext;
        // initialize() must come before the next line. listenerSet, scopeListenerProvider,
        // loadStateProvider and the other non-final fields are read from here on and stay null
        // until it runs.
        initialize(scope);
        // listenerSet was filled by initialize() with the stage listener, the fetch scheduler, the
        // stage map and the settings index. Through executorFactory it becomes part of
        // scheduledTaskProvider.
        BackgroundExecutorFactory executorFactory = new BackgroundExecutorFactory(this.listenerSet);
        // constantDefault is a static reference that is used later by sessionSourceProvider and
        // AdapterSignalSource.
        ConstantFactory constantDefault = androidx.lifecycle.e0_2.L;
        // scheduledTaskProvider is shared by taskCookieProvider, adLoader, the RTB and third-party
        // renderers, appOpenLoader, responseLoader, mediationLoader and the ad load manager. For
        // that reason it is built before all of them.
        this.scheduledTaskProvider = MemoizingProvider.wrap(new ScheduledTaskFactory(modules.executorProvider, executorFactory));

        // Commands for the measurement side.
        SettingFactory measurementNpaSetter = new SettingFactory(2, modules.measurementFlags);
        // The measurement map holds two entries, each keyed by a command name. The 2 given to
        // ProviderMap.builder matches the two put calls.
        IndexedFactory inspectorServerDataSetter = new IndexedFactory(3, modules.inspectorProvider);
        ProviderMapBuilder measurementCommandsBuilder = ProviderMap.builder(2);
        measurementCommandsBuilder.put("setAppMeasurementNPA", measurementNpaSetter);
        measurementCommandsBuilder.put("setInspectorServerData", inspectorServerDataSetter);
        // Measurement commands and ad commands are kept in separate maps, and both are handed to
        // CommandRegistryFactory below.
        ProviderMap measurementCommands = measurementCommandsBuilder.build();

        // cookieManagerProvider is built ahead of the setCookie command because cookieSetter wraps
        // it. Cookie config, signal sources, renderers, adapters and network config later read the
        // same wrapper.
        this.cookieManagerProvider = MemoizingProvider.wrap(new CookieManagerFactory(scope, modules.contextFactory));
        CompositeFactory cookieSetter = new CompositeFactory(this.cookieManagerProvider, 0, 0);
        ParamFactory renderInBrowserSetter = new ParamFactory(modules.renderSettingsProvider, 0);
        // contentUrlOptOutProvider is a public field and also a command entry, so the map and the
        // field refer to the same wrapped provider. setPrivacyPreservingApiConsent is the only
        // other wrapped provider in the map; the remaining entries are plain factories.
        this.contentUrlOptOutProvider = MemoizingProvider.wrap(new SettingFactory(1, modules.optOutService));
        SelectorFactory contentVerticalOptOut = new SelectorFactory(0, modules.optOutService);
        ConfigFactory measurementConsentConfigSetter = new ConfigFactory(modules.contextFactory, 1, 0);
        InspectorFactory inspectorGestureSetter = new InspectorFactory(1, modules.inspectorProvider);
        ModeFactory testModeSetter = new ModeFactory(1, modules.inspectorProvider);
        // This is the only place in the file that uses SingleMemoizingProvider.wrap instead of
        // MemoizingProvider.wrap.
        privacyConsentProvider = SingleMemoizingProvider.wrap(SharedFactories.privacyPreservingApiConsent);
        // The same topicsClient instance feeds both the topics command on the next line and
        // TopicsSignalSource further down, so both paths share one client factory.
        TopicsClientFactory topicsClient = new TopicsClientFactory(modules.contextFactory);
        ListenerFactory topicsApiInvoker = new ListenerFactory(0, topicsClient);

        // Commands for the ad side.
        ProviderMapBuilder adCommandsBuilder = ProviderMap.builder(9);
        // There are nine put calls below, which equals the 9 given to ProviderMap.builder.
        adCommandsBuilder.put("setCookie", cookieSetter);
        adCommandsBuilder.put("setRenderInBrowser", renderInBrowserSetter);
        adCommandsBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
        adCommandsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        adCommandsBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfigSetter);
        adCommandsBuilder.put("setInspectorGesture", inspectorGestureSetter);
        adCommandsBuilder.put("setTestMode", testModeSetter);
        adCommandsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        adCommandsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiInvoker);
        ProviderMap adCommands = adCommandsBuilder.build();
        // commandRegistry has only one consumer, AdLoadManagerFactory, where it combines the
        // measurement and ad command maps.
        CommandRegistryFactory commandRegistry = new CommandRegistryFactory(measurementCommands, adCommands);

        // The three measurement inputs are combined here and used only by AdRequestFactory.
        MeasurementParamsFactory measurementParams = new MeasurementParamsFactory(modules.measurementProvider, modules.measurementConfigProvider, modules.measurementStateProvider);
        // moduleBoundProvider reads scopeListenerProvider from initialize(). Its consumers are
        // adRequestProvider, RecursiveRendererFactory, appOpenLoader and the ad load manager.
        moduleBoundProvider = MemoizingProvider.wrap(new ModuleBoundFactory(scope, this.scopeListenerProvider, 0));
        // adRequestProvider is the only place requestModule enters the graph. rendererProvider,
        // the recursive renderer, rendererSelector and appOpenLoader all share it.
        adRequestProvider = MemoizingProvider.wrap(new AdRequestFactory(requestModule, modules.requestConfigProvider, measurementParams, moduleBoundProvider, modules.requestTrackerProvider));
        // threadPairProvider has two consumers: threadPairListener in the listener registry set
        // and AggregateSignalSource in the signal set.
        threadPairProvider = MemoizingProvider.wrap(new PairFactory(modules.contextFactory, modules.threadPool, 5));
        ListenerFactory threadPairListener = new ListenerFactory(threadPairProvider, 10, 0);
        // clientCallbackInstance is read twice: by callbackProvider here and by callbackListener
        // in the signal set.
        FixedProvider clientCallbackInstance = FixedProvider.ofNullable(clientCallback);
        // callbackProvider is the base of six derived providers: indexed, wrapper, config,
        // forwarding, reporting and delegate. It reads signalConfigProvider from initialize().
        callbackProvider = MemoizingProvider.wrap(new CallbackFactory(this.signalConfigProvider, clientCallbackInstance, 2));
        callbackIndexedProvider = MemoizingProvider.wrap(new IndexedFactory(callbackProvider, 12));
        // loadStateLinkProvider combines loadStateProvider from initialize() with the app clock.
        // loadStateWrapperProvider, loadStateParamProvider and loadStateSettingProvider are built
        // on top of it.
        loadStateLinkProvider = MemoizingProvider.wrap(new LinkedFactory(this.loadStateProvider, modules.clockProvider, 2));
        loadStateWrapperProvider = MemoizingProvider.wrap(new SingleArgFactory(loadStateLinkProvider, 3));
        // settingsListComposite, appContextArg and inspectorSelector are created here but are used
        // only when the registry set is built further down.
        CompositeFactory settingsListComposite = new CompositeFactory(this.settingsListProvider);
        ContextArgFactory appContextArg = new ContextArgFactory(9, appContext);
        // inspectorTripleProvider has two consumers: inspectorSelector for the registry set and
        // inspectorComposite for the mediation listener set.
        inspectorTripleProvider = MemoizingProvider.wrap(new TripleFactory(modules.inspectorProvider, this.scopeModuleProvider, this.scopeListenerProvider, 1));
        SelectorFactory inspectorSelector = new SelectorFactory(inspectorTripleProvider, 7, 0);
        // cookieConfigHolder is a plain factory shared by cookieConfigProvider,
        // ConfigSignalFactory and AdLoaderFactory. All three use the same instance.
        ConfigHolderFactory cookieConfigHolder = new ConfigHolderFactory(this.cookieManagerProvider);
        cookieConfigProvider = MemoizingProvider.wrap(new PairFactory(this.cookieManagerProvider, cookieConfigHolder, 2));
        // taskCookieProvider joins the scheduled task provider with the cookie manager. adLoader
        // is its only consumer.
        taskCookieProvider = MemoizingProvider.wrap(new JoinFactory(this.scheduledTaskProvider, this.cookieManagerProvider, 3));

        // Signal sources, each bound to the executor that runs it.
        DeviceSignalSource deviceSignals = new DeviceSignalSource(modules.deviceInfoProvider, this.scopeModuleProvider, modules.contextFactory, modules.batteryInfoProvider);
        // Every task from here to memorySignalTask pairs a source with modules.executorProvider;
        // the local executor assigned below is that same object. From callbackSignalTask on, tasks
        // use AppComponent2.getScheduledExecutor(modules) instead.
        LinkedFactory deviceSignalTask = new LinkedFactory(deviceSignals, modules.executorProvider, 3);
        // lifecycleSet holds exactly one provider, lifecycleDefault, which matches builder(1, 0).
        // SetSignalSource and lifecycleSetTask both read it.
        ProviderSetBuilder lifecycleSetBuilder = ProviderSet.builder(1, 0);
        // initialize() uses this same static reference. Here it is also passed to
        // ParamsSignalSource, RequestSignalSource and AdapterSignalSource.
        DefaultInstanceFactory lifecycleDefault = androidx.lifecycle.e0_2.H;
        lifecycleSetBuilder.addProvider(lifecycleDefault);
        ProviderSet lifecycleSet = lifecycleSetBuilder.build();
        SetSignalSource setSignals = new SetSignalSource(modules.contextFactory, lifecycleSet);
        DependencyProvider executor = modules.executorProvider;
        TimedSignalFactory setSignalTask = new TimedSignalFactory(setSignals, executor, 2);
        NetworkSignalSource networkSignals = new NetworkSignalSource(modules.networkInfoProvider, modules.networkStateProvider, modules.networkTypeProvider);
        TimedSourceFactory networkSignalTask = new TimedSourceFactory(networkSignals, executor, 4, 0);
        CookieSignalSource cookieSignals = new CookieSignalSource(this.cookieManagerProvider);
        PairFactory cookieSignalTask = new PairFactory(cookieSignals, executor, 4);
        LocaleSignalSource localeSignals = new LocaleSignalSource(modules.contextFactory);
        DelayedFactory localeSignalTask = new DelayedFactory(localeSignals, executor, 4);
        PackageSignalSource packageSignals = new PackageSignalSource(modules.contextFactory);
        WrappedSourceFactory packageSignalTask = new WrappedSourceFactory(packageSignals, executor, 4, 0);
        VersionSignalSource versionSignals = new VersionSignalSource(modules.contextFactory, modules.appInfo, modules.versionInfo);
        BoundSourceFactory versionSignalTask = new BoundSourceFactory(versionSignals, executor, 5);
        // deviceInfoTask and displaySignalTask wrap module providers directly with the executor,
        // with no separate signal source object in between.
        CallbackFactory deviceInfoTask = new CallbackFactory(modules.deviceInfoProvider, executor, 3);
        ScreenSignalSource screenSignals = new ScreenSignalSource(modules.contextFactory);
        PairedFactory screenSignalTask = new PairedFactory(screenSignals, executor, 4);
        BoundSourceFactory displaySignalTask = new BoundSourceFactory(modules.displayInfoProvider, executor, 4);
        new EmptyFactory(6, 0);
        // executorArgTask and executorIndexedTask are built from the executor alone and go into
        // the signal set like the other tasks.
        ContextArgFactory executorArgTask = new ContextArgFactory(executor, 8, 0);
        StorageSignalSource storageSignals = new StorageSignalSource(modules.storageProvider, modules.contextFactory);
        WrappedSourceFactory storageSignalTask = new WrappedSourceFactory(storageSignals, executor, 5, 0);
        new PlaceholderFactory();
        IndexedFactory executorIndexedTask = new IndexedFactory(executor, 16, 0);
        AppSetSignalSource appSetSignals = new AppSetSignalSource(modules.renderSettingsProvider);
        LimitedFactory appSetSignalTask = new LimitedFactory(appSetSignals, executor, 5, 0);
        BatterySignalSource batterySignals = new BatterySignalSource(modules.batteryInfoProvider);
        TimedSignalFactory batterySignalTask = new TimedSignalFactory(batterySignals, executor, 1);
        MemorySignalSource memorySignals = new MemorySignalSource(modules.contextFactory);
        JoinFactory memorySignalTask = new JoinFactory(memorySignals, executor, 5);
        // externalSource enters the graph only here, through CallbackSignalSource.
        FixedProvider externalSourceInstance = FixedProvider.ofNullable(externalSource);
        CallbackSignalSource callbackSignals = new CallbackSignalSource(externalSourceInstance);
        JoinFactory callbackSignalTask = new JoinFactory(callbackSignals, AppComponent2.getScheduledExecutor(modules), 4);
        // ParamsSignalSource reads the app module's signal config through
        // getSignalConfig(modules). That is not this.signalConfigProvider, which initialize()
        // built.
        ParamsSignalSource paramsSignals = new ParamsSignalSource(AppComponent2.getSignalConfig(modules), this.scopeModuleProvider, lifecycleDefault);
        PairedFactory paramsSignalTask = new PairedFactory(paramsSignals, AppComponent2.getScheduledExecutor(modules), 3);
        new StubFactory(3, 0);
        // scheduledInspector is added to the signal set with addCollectionProvider, unlike the
        // tasks around it.
        InspectorFactory scheduledInspector = new InspectorFactory(AppComponent2.getScheduledExecutor(modules), 0);
        LegacySignalSource legacySignals = new LegacySignalSource(AppComponent2.getLegacySignals(modules));
        LinkedFactory legacySignalTask = new LinkedFactory(legacySignals, AppComponent2.getScheduledExecutor(modules), 4);
        ScopeSignalSource scopeSignals = new ScopeSignalSource(this.scopeModuleProvider);
        ScheduledTaskFactory scopeSignalTask = new ScheduledTaskFactory(scopeSignals, AppComponent2.getScheduledExecutor(modules), 3);
        ConfigSignalSource configSignalSource = new ConfigSignalSource(this.scopeModuleProvider, AppComponent2.getConfigStore(modules));
        GuardedFactory configSignalTask = new GuardedFactory(configSignalSource, AppComponent2.getScheduledExecutor(modules), 3);
        ConsentSignalSource consentSignals = new ConsentSignalSource(AppComponent2.getContextFactory(modules), this.scopeModuleProvider, AppComponent2.getAppInfo(modules));
        CheckedFactory consentSignalTask = new CheckedFactory(consentSignals, AppComponent2.getScheduledExecutor(modules), 3);
        AppInfoSignalSource appInfoSignals = new AppInfoSignalSource(AppComponent2.getAppInfo(modules));
        CheckedFactory appInfoSignalTask = new CheckedFactory(appInfoSignals, AppComponent2.getScheduledExecutor(modules), 2);
        ContextSignalSource contextSignals = new ContextSignalSource(AppComponent2.getContextFactory(modules));
        // contextSignalTask takes the context factory where its neighbours take an executor. It is
        // also added as a collection provider.
        ListFactory contextSignalTask = new ListFactory(contextSignals, AppComponent2.getContextFactory(modules), 5);
        ProcessSignalSource processSignals = new ProcessSignalSource(AppComponent2.getContextFactory(modules), AppComponent2.getProcessInfo(modules));
        GuardedFactory processSignalTask = new GuardedFactory(processSignals, AppComponent2.getScheduledExecutor(modules), 4);
        AudioSignalSource audioSignals = new AudioSignalSource(AppComponent2.getContextFactory(modules));
        LimitedFactory audioSignalTask = new LimitedFactory(audioSignals, AppComponent2.getScheduledExecutor(modules), 4, 0);
        // The display cache chain has to be built in this order. displayCacheProvider feeds
        // cachedDisplayProvider, which is then read by cacheReader, AggregateSignalSource,
        // cachedDisplayParam, cachedDisplayArg and five public fields near the end.
        displayCacheProvider = MemoizingProvider.wrap(new CacheFactory(AppComponent2.getDisplayCache(modules), AppComponent2.getThreadPool(modules), this.scopeModuleProvider, 2));
        cachedDisplayProvider = MemoizingProvider.wrap(new BoundSourceFactory(AppComponent2.getDisplayCache(modules), displayCacheProvider, 1));
        // cacheReader is shared between AggregateSignalSource and RendererFactory, so signal
        // collection and rendering read through one instance.
        CacheReaderFactory cacheReader = new CacheReaderFactory(cachedDisplayProvider);
        // AggregateSignalSource goes into the signal set as built, with no executor wrapper. It
        // takes the load state, the thread pair and the cached display providers directly.
        AggregateSignalSource aggregateSignals = new AggregateSignalSource(AppComponent2.getContextFactory(modules), cacheReader, AppComponent2.getCacheConfig(modules), cachedDisplayProvider, threadPairProvider, this.scopeModuleProvider, this.loadStateProvider, AppComponent2.getClock(modules), AppComponent2.getSignalPolicy(modules));
        ListFactory displayCacheList = new ListFactory(AppComponent2.getDisplayCache(modules), this.scopeModuleProvider, 3);
        SetBackedFactory lifecycleSetTask = new SetBackedFactory(lifecycleSet, 11);
        ModuleContextFactory moduleContext = new ModuleContextFactory(scope);
        ParamFactory moduleContextParam = new ParamFactory(moduleContext, 7);
        ConfigSignalFactory configSignals = new ConfigSignalFactory(cookieConfigHolder, cookieConfigProvider, AppComponent2.getContextFactory(modules), this.loadStateProvider, 1);
        ListenerFactory callbackListener = new ListenerFactory(9, clientCallbackInstance);
        ThreadSignalSource threadSignals = new ThreadSignalSource(this.scopeModuleProvider, AppComponent2.getAppInfo(modules), AppComponent2.getThreadPool(modules));
        // sessionSourceProvider is wrapped once here and then put inside sessionSourceTask with
        // the scheduled executor. RendererFactory and FirstPartyRenderFactory read the session
        // store separately.
        sessionSourceProvider = MemoizingProvider.wrap(new BoundSourceFactory(AppComponent2.getSessionStore(modules), AppComponent2.getContextFactory(modules), constantDefault, 3));
        WrappedSourceFactory sessionSourceTask = new WrappedSourceFactory(sessionSourceProvider, AppComponent2.getScheduledExecutor(modules), 3);
        // requestStoreListenerProvider is shared by RequestSignalSource and RtbConfigFactory.
        requestStoreListenerProvider = MemoizingProvider.wrap(new ListenerFactory(8, AppComponent2.getRequestStore(modules)));
        RequestSignalSource requestSignals = new RequestSignalSource(AppComponent2.getScheduledExecutor(modules), lifecycleDefault, AppComponent2.getRequestPolicy(modules), this.cookieManagerProvider, this.scopeModuleProvider, requestStoreListenerProvider, AppComponent2.getRequestStore(modules), AppComponent2.getRequestLimits(modules));
        // sharedStateJoin reads sharedStateProvider and scopeListenerProvider, both from
        // initialize().
        JoinFactory sharedStateJoin = new JoinFactory(this.sharedStateProvider, this.scopeListenerProvider, 6);
        AdapterSignalSource adapterSignals = new AdapterSignalSource(constantDefault, AppComponent2.getScheduledExecutor(modules), lifecycleDefault, this.cookieManagerProvider, this.scopeModuleProvider, AppComponent2.getContextInstance(modules), 0);
        TripleFactory deviceInfoTriple = new TripleFactory(AppComponent2.getContextFactory(modules), AppComponent2.getDeviceInfo(modules), AppComponent2.getScheduledExecutor(modules));
        ModeFactory contextMode = new ModeFactory(9, AppComponent2.getContextFactory(modules));
        TopicsSignalSource topicsSignals = new TopicsSignalSource(AppComponent2.getOptOutService(modules), AppComponent2.getContextFactory(modules), AppComponent2.getScheduledExecutor(modules), topicsClient, this.scopeModuleProvider, AppComponent2.getAppInfo(modules));

        // All signal sources gathered into one set for the signal collector.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(40, 2);
        // The signal set takes 40 addProvider calls and 2 addCollectionProvider calls
        // (scheduledInspector and contextSignalTask). The code keeps ProviderSet.builder(40, 2)
        // equal to these counts.
        signalSetBuilder.addProvider(deviceSignalTask);
        signalSetBuilder.addProvider(setSignalTask);
        signalSetBuilder.addProvider(networkSignalTask);
        signalSetBuilder.addProvider(cookieSignalTask);
        signalSetBuilder.addProvider(localeSignalTask);
        signalSetBuilder.addProvider(packageSignalTask);
        signalSetBuilder.addProvider(versionSignalTask);
        signalSetBuilder.addProvider(deviceInfoTask);
        signalSetBuilder.addProvider(screenSignalTask);
        signalSetBuilder.addProvider(displaySignalTask);
        signalSetBuilder.addProvider(executorArgTask);
        signalSetBuilder.addProvider(storageSignalTask);
        signalSetBuilder.addProvider(executorIndexedTask);
        signalSetBuilder.addProvider(appSetSignalTask);
        signalSetBuilder.addProvider(batterySignalTask);
        signalSetBuilder.addProvider(memorySignalTask);
        signalSetBuilder.addProvider(callbackSignalTask);
        signalSetBuilder.addProvider(paramsSignalTask);
        signalSetBuilder.addCollectionProvider(scheduledInspector);
        signalSetBuilder.addProvider(legacySignalTask);
        signalSetBuilder.addProvider(scopeSignalTask);
        signalSetBuilder.addProvider(configSignalTask);
        signalSetBuilder.addProvider(consentSignalTask);
        signalSetBuilder.addProvider(appInfoSignalTask);
        signalSetBuilder.addCollectionProvider(contextSignalTask);
        signalSetBuilder.addProvider(processSignalTask);
        signalSetBuilder.addProvider(audioSignalTask);
        signalSetBuilder.addProvider(aggregateSignals);
        signalSetBuilder.addProvider(displayCacheList);
        signalSetBuilder.addProvider(lifecycleSetTask);
        signalSetBuilder.addProvider(moduleContextParam);
        signalSetBuilder.addProvider(configSignals);
        signalSetBuilder.addProvider(callbackListener);
        signalSetBuilder.addProvider(threadSignals);
        signalSetBuilder.addProvider(sessionSourceTask);
        // The extra signal source comes from the app module and is added exactly as
        // getExtraSignalSource returns it.
        signalSetBuilder.addProvider(AppComponent2.getExtraSignalSource(modules));
        signalSetBuilder.addProvider(requestSignals);
        signalSetBuilder.addProvider(sharedStateJoin);
        signalSetBuilder.addProvider(adapterSignals);
        signalSetBuilder.addProvider(deviceInfoTriple);
        signalSetBuilder.addProvider(contextMode);
        signalSetBuilder.addProvider(topicsSignals);
        ProviderSet signalSet = signalSetBuilder.build();
        // signalCollector combines the full signal set with taskRunnerProvider and the app's
        // signal timeout. Its only consumer is AdLoaderFactory.
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(AppComponent2.getContextFactory(modules), signalSet, this.taskRunnerProvider, AppComponent2.getSignalTimeout(modules));

        // The chain moduleTaskProvider, moduleTaskCompositeProvider, taskSet, taskSetModeProvider
        // feeds AdLoaderFactory. moduleTaskProvider is also reused near the end for
        // moduleTaskSettingProvider.
        moduleTaskProvider = MemoizingProvider.wrap(new ModuleTaskFactory(AppComponent2.getDisplayCache(modules), AppComponent2.getClock(modules), this.scopeModuleProvider, this.scopeListenerProvider, 1));
        moduleTaskCompositeProvider = MemoizingProvider.wrap(new CompositeFactory(moduleTaskProvider, 1, 0));
        // taskSet holds one collection provider and no plain providers, which matches builder(0,
        // 1).
        ProviderSetBuilder taskSetBuilder = ProviderSet.builder(0, 1);
        taskSetBuilder.addCollectionProvider(moduleTaskCompositeProvider);
        ProviderSet taskSet = taskSetBuilder.build();
        taskSetModeProvider = MemoizingProvider.wrap(new ModeFactory(5, taskSet));
        // adLoader is passed to two places: LoadTaskFactory and, directly, AdLoadManagerFactory.
        // Both therefore refer to the same factory instance.
        AdLoaderFactory adLoader = new AdLoaderFactory(this.scheduledTaskProvider, AppComponent2.getAppInfo(modules), cookieConfigHolder, this.contextStateFactory, cookieConfigProvider, taskCookieProvider, AppComponent2.getOptOutService(modules), this.sharedStateProvider, signalCollector, this.scopeModuleProvider, taskSetModeProvider);
        // loadTask depends on activityStateProvider and fetcherFactory, which initialize() built.
        LoadTaskFactory loadTask = new LoadTaskFactory(AppComponent2.getContextFactory(modules), adLoader, this.activityStateProvider, this.fetcherFactory, AppComponent2.getOptOutService(modules));
        // loadTaskProvider feeds loadTaskSettingProvider in the registry set and
        // loadTaskCompositeProvider near the end.
        loadTaskProvider = MemoizingProvider.wrap(new PairedFactory(loadTask, AppComponent2.getOptOutService(modules), 2));
        loadTaskSettingProvider = MemoizingProvider.wrap(new SettingFactory(loadTaskProvider, 12));

        // The registry set has 5 plain providers and 2 collection providers (settingsListComposite
        // and appContextArg), matching builder(5, 2).
        ProviderSetBuilder registrySetBuilder = ProviderSet.builder(5, 2);
        registrySetBuilder.addProvider(threadPairListener);
        registrySetBuilder.addProvider(callbackIndexedProvider);
        registrySetBuilder.addProvider(loadStateWrapperProvider);
        registrySetBuilder.addCollectionProvider(settingsListComposite);
        registrySetBuilder.addCollectionProvider(appContextArg);
        registrySetBuilder.addProvider(inspectorSelector);
        registrySetBuilder.addProvider(loadTaskSettingProvider);
        ProviderSet registrySet = registrySetBuilder.build();
        // listenerRegistryProvider binds appContext to the registry set. listenerRegistry()
        // returns it, and appOpenLoader also receives it.
        listenerRegistryProvider = MemoizingProvider.wrap(new ModuleBoundFactory(appContext, registrySet, 1));

        ModuleFormatFactory moduleFormat = new ModuleFormatFactory(scope);
        lifecycleStateProvider = MemoizingProvider.wrap(androidx.lifecycle.g0_2.J);
        // rendererProvider reads lifecycleStateProvider, adRequestProvider, cacheReader, the
        // cookie manager and the session store. rendererSelector and appOpenLoader both use it.
        rendererProvider = MemoizingProvider.wrap(new RendererFactory(adRequestProvider, AppComponent2.getAppInfo(modules), cacheReader, AppComponent2.getCacheConfig(modules), this.cookieManagerProvider, moduleFormat, lifecycleStateProvider, AppComponent2.getDisplayCache(modules), AppComponent2.getSessionStore(modules), 1));
        // selfInstance wraps this while the constructor is still running. On that instance, every
        // field assigned after this line (appOpenRendererMapProvider, adLoadManagerProvider and
        // the rest) is still null until the constructor returns.
        FixedProvider selfInstance = FixedProvider.of(this);
        // rtbAdapter, firstPartyRenderer and thirdPartyAdapter each receive selfInstance along
        // with the cookie manager.
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(this.cookieManagerProvider, selfInstance);
        RtbConfigFactory rtbConfig = new RtbConfigFactory(requestStoreListenerProvider, AppComponent2.getRequestStore(modules));
        ModuleTaskFactory rtbRenderer = new ModuleTaskFactory(this.scheduledTaskProvider, AppComponent2.getRtbConfig(modules), rtbAdapter, rtbConfig, 0);
        renderTaskProvider = MemoizingProvider.wrap(new RenderTaskFactory(AppComponent2.getContextFactory(modules), AppComponent2.getScheduledExecutor(modules), this.taskRunnerProvider));
        SingleArgFactory renderHandleArg = new SingleArgFactory(AppComponent2.getRenderHandle(modules));
        IdGeneratorFactory idGenerator = RuntimeFactories.idGenerator;
        // firstPartyRenderProvider takes renderTaskProvider and signalConfigProvider, so both must
        // already exist. FirstPartyRendererFactory then wraps it.
        firstPartyRenderProvider = MemoizingProvider.wrap(new FirstPartyRenderFactory(idGenerator, this.cookieManagerProvider, AppComponent2.getSessionStore(modules), renderTaskProvider, AppComponent2.getAppInfo(modules), AppComponent2.getRenderDefaults(modules), this.signalConfigProvider, renderHandleArg, AppComponent2.getRenderSettings(modules), AppComponent2.getRenderClock(modules), 0));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, this.cookieManagerProvider, AppComponent2.getFirstPartyConfig(modules), firstPartyRenderProvider, this.scopeModuleProvider, AppComponent2.getAppInfo(modules), AppComponent2.getRenderSettings(modules), 0);
        ModuleSettingsFactory moduleSettings = new ModuleSettingsFactory(scope);
        AppContextSettingsFactory appContextSettings = new AppContextSettingsFactory(appContext);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(AppComponent2.getContextInstance(modules), moduleSettings, appContextSettings, adRequestProvider, moduleBoundProvider);
        DelayedFactory thirdPartyAdapter = new DelayedFactory(this.cookieManagerProvider, selfInstance);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.scheduledTaskProvider, AppComponent2.getRtbConfig(modules), AppComponent2.getThirdPartyConfig(modules), thirdPartyAdapter);
        // There are four renderer entries, matching builder(4). These entries use putProvider,
        // whereas the command maps above use put.
        ProviderMapBuilder appOpenRenderersBuilder = ProviderMap.builder(4);
        appOpenRenderersBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbRenderer);
        appOpenRenderersBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        appOpenRenderersBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        appOpenRenderersBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMap appOpenRenderers = appOpenRenderersBuilder.build();
        // appOpenRendererMapProvider is shared by rendererSelector and appOpenLoader.
        appOpenRendererMapProvider = MemoizingProvider.wrap(new SettingFactory(4, appOpenRenderers));
        RendererSelectorFactory rendererSelector = new RendererSelectorFactory(AppComponent2.getScheduledExecutor(modules), appOpenRendererMapProvider, adRequestProvider, rendererProvider);
        // appOpenLoader combines the request, the listener registry, the renderers, the renderer
        // map and the selector. Its only consumer is the ad load manager.
        AppOpenLoaderFactory appOpenLoader = new AppOpenLoaderFactory(AppComponent2.getContextFactory(modules), this.scheduledTaskProvider, adRequestProvider, listenerRegistryProvider, rendererProvider, AppComponent2.getAppOpenConfig(modules), appOpenRendererMapProvider, AppComponent2.getScheduledExecutor(modules), moduleBoundProvider, this.taskRunnerProvider, rendererSelector, this.loadStateProvider);

        ParamFactory cachedDisplayParam = new ParamFactory(cachedDisplayProvider, 1, 0);
        callbackWrapperProvider = MemoizingProvider.wrap(new WrapperFactory(callbackProvider, 3));
        // compositeSet holds two providers, matching builder(2, 0). compositeSetProvider, built
        // from it, goes to the ad load manager.
        ProviderSetBuilder compositeSetBuilder = ProviderSet.builder(2, 0);
        compositeSetBuilder.addProvider(cachedDisplayParam);
        compositeSetBuilder.addProvider(callbackWrapperProvider);
        ProviderSet compositeSet = compositeSetBuilder.build();
        this.compositeSetProvider = MemoizingProvider.wrap(new CompositeFactory(compositeSet, 2, 0));
        // emptyInstance is built from null and is passed to AdLoadManagerFactory right after
        // compositeSetProvider.
        FixedProvider emptyInstance = FixedProvider.ofNullable(null);

        // Network mediation path.
        NetworkContextFactory networkContext = new NetworkContextFactory(AppComponent2.getContextFactory(modules));
        // The same connection factory feeds NetworkRequestFactory and DownloaderFactory.
        ConnectionFactory connection = new ConnectionFactory(AppComponent2.getConnection(modules));
        // networkRequest is shared by networkLoader and networkAdapter.
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(AppComponent2.getContextFactory(modules), AppComponent2.getRequestHandle(modules), connection, AppComponent2.getNetworkConfig(modules), AppComponent2.getNetworkExecutor(modules));
        NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkContext, networkRequest, AppComponent2.getNetworkExecutor(modules), AppComponent2.getContextFactory(modules), AppComponent2.getAppInfo(modules));
        NetworkConfigFactory networkConfig = new NetworkConfigFactory(this.cookieManagerProvider);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(networkConfig, networkRequest);
        NetworkMediationFactory networkMediation = new NetworkMediationFactory(AppComponent2.getContextFactory(modules), this.scopeModuleProvider, networkAdapter, AppComponent2.getScheduledExecutor(modules), this.activityStateProvider, this.taskRunnerProvider);
        // The mediation map has a single "Network" entry. It is built with
        // ProviderMapFactory.builder(), which takes no size argument.
        ProviderMapFactoryBuilder mediationMapBuilder = ProviderMapFactory.builder();
        mediationMapBuilder.put("Network", networkMediation);
        ProviderMapFactory mediationMap = mediationMapBuilder.build();

        ContextArgFactory cachedDisplayArg = new ContextArgFactory(cachedDisplayProvider, 2, 0);
        callbackConfigProvider = MemoizingProvider.wrap(new ConfigFactory(callbackProvider, 9, null));
        // reportingProvider is the base of reportingListenerProvider, which joins the mediation
        // listener set.
        this.reportingProvider = MemoizingProvider.wrap(new ReportingFactory(AppComponent2.getContextFactory(modules), this.scopeModuleProvider, AppComponent2.getAppInfo(modules), AppComponent2.getOptOutService(modules), AppComponent2.getReportingConfig(modules), AppComponent2.getNetworkExecutor(modules)));
        this.reportingListenerProvider = MemoizingProvider.wrap(new ReportingListenerFactory(this.reportingProvider, 2));
        this.reportingSettingsProvider = MemoizingProvider.wrap(new SetBackedFactory(AppComponent2.getReportingSettings(modules), 4, 0));
        this.loadStateParamProvider = MemoizingProvider.wrap(new ParamFactory(loadStateLinkProvider, 5, null));
        InspectorFactory settingsListInspector = new InspectorFactory(this.settingsListProvider);
        ListenerFactory appContextListener = new ListenerFactory(11, appContext);
        CompositeFactory inspectorComposite = new CompositeFactory(inspectorTripleProvider, 6, null);
        ActivityListenerFactory activityListener = new ActivityListenerFactory(AppComponent2.getContextFactory(modules), AppComponent2.getActivityConfig(modules));
        activityListenerProvider = MemoizingProvider.wrap(new InspectorFactory(activityListener, 6, 0));
        // The mediation listener set has 7 plain providers and 2 collection providers
        // (settingsListInspector and appContextListener), matching builder(7, 2).
        ProviderSetBuilder mediationListenersBuilder = ProviderSet.builder(7, 2);
        mediationListenersBuilder.addProvider(cachedDisplayArg);
        mediationListenersBuilder.addProvider(callbackConfigProvider);
        mediationListenersBuilder.addProvider(this.reportingListenerProvider);
        mediationListenersBuilder.addProvider(this.reportingSettingsProvider);
        mediationListenersBuilder.addProvider(this.loadStateParamProvider);
        mediationListenersBuilder.addCollectionProvider(settingsListInspector);
        mediationListenersBuilder.addCollectionProvider(appContextListener);
        mediationListenersBuilder.addProvider(inspectorComposite);
        mediationListenersBuilder.addProvider(activityListenerProvider);
        ProviderSet mediationListeners = mediationListenersBuilder.build();
        // One mediationListenerSet instance is passed to both mediationSelector and
        // mediationLoader.
        ListenerSetFactory mediationListenerSet = new ListenerSetFactory(mediationListeners);
        MediationSelectorFactory mediationSelector = new MediationSelectorFactory(mediationMap, mediationListenerSet);
        // The response path runs from responseParser to responseReader to responseLoader, and
        // responseLoader also takes the scheduled task provider.
        ResponseParserFactory responseParser = new ResponseParserFactory(AppComponent2.getContextFactory(modules), AppComponent2.getScheduledExecutor(modules));
        ResponseReaderFactory responseReader = new ResponseReaderFactory(responseParser);
        ResponseLoaderFactory responseLoader = new ResponseLoaderFactory(responseReader, this.scheduledTaskProvider);
        // responseBody and downloader are combined in bodyLoader, and mediationLoader uses
        // bodyLoader.
        ResponseBodyFactory responseBody = new ResponseBodyFactory(AppComponent2.getContextFactory(modules), AppComponent2.getScheduledExecutor(modules));
        DownloaderFactory downloader = new DownloaderFactory(AppComponent2.getContextFactory(modules), AppComponent2.getPoolHandle(modules), AppComponent2.getQueueHandle(modules), connection);
        BodyLoaderFactory bodyLoader = new BodyLoaderFactory(responseBody, downloader);
        MediationLoaderFactory mediationLoader = new MediationLoaderFactory(mediationListenerSet, bodyLoader, this.scheduledTaskProvider, this.scopeModuleProvider, AppComponent2.getAppInfo(modules), AppComponent2.getNetworkExecutor(modules), this.taskRunnerProvider, AppComponent2.getContextFactory(modules));
        // adLoadManagerProvider is built last in the load path because it takes every top-level
        // piece built above, plus networkStateFactory from initialize(). adLoadManager() returns
        // it.
        adLoadManagerProvider = MemoizingProvider.wrap(new AdLoadManagerFactory(this.networkStateFactory, this.scopeModuleProvider, this.scheduledTaskProvider, commandRegistry, appOpenLoader, this.compositeSetProvider, emptyInstance, networkLoader, adLoader, mediationSelector, moduleBoundProvider, responseLoader, mediationLoader));

        // The remaining public fields derive from settingsList, cachedDisplayProvider,
        // callbackProvider, loadState, moduleTask, loadTask and appContext. The fields named
        // ...Provider are MemoizingProvider wrappers; the ...Factory fields are plain factories.
        DependencyProvider settingsList = this.settingsListProvider;
        settingsListSelectorFactory = new SelectorFactory(settingsList);
        constantFactory = new ConstantFactory(2, 0);
        this.cacheWrapperFactory = new WrapperFactory(cachedDisplayProvider, 2, 0);
        this.settingsListSettingFactory = new SettingFactory(settingsList);
        appContextSettingFactory = new SettingFactory(14, appContext);
        moduleListenerFactory = new ModuleListenerFactory(scope);
        cacheDelegateFactory = new DelegateFactory(cachedDisplayProvider, 2);
        callbackForwardingProvider = MemoizingProvider.wrap(new ForwardingFactory(callbackProvider, 11, 0));
        settingsListReportingFactory = new ReportingListenerFactory(settingsList);
        contextListenerFactory = new ContextListenerFactory(1, appContext);
        appListenerFactory = new AppListenerFactory(0, appContext);
        cacheForwardingFactory = new ForwardingFactory(cachedDisplayProvider, 1);
        callbackReportingProvider = MemoizingProvider.wrap(new ReportingListenerFactory(callbackProvider, 7, 0));
        settingsListListenerFactory = new ListenerFactory(settingsList);
        contextHookFactory = new ContextHookFactory(1, appContext);
        noopFactory = new NoopFactory(4, 0);
        emptyFactory = new EmptyFactory(3, 0);
        appContextIndexedFactory = new IndexedFactory(18, appContext);
        cacheConfigProvider = MemoizingProvider.wrap(new ConfigFactory(cachedDisplayProvider, 3));
        moduleTaskSettingProvider = MemoizingProvider.wrap(new SettingFactory(5, moduleTaskProvider));
        callbackDelegateProvider = MemoizingProvider.wrap(new DelegateFactory(callbackProvider, 6, 0));
        loadStateSettingProvider = MemoizingProvider.wrap(new SettingFactory(loadStateLinkProvider, 9));
        settingsListModeFactory = new ModeFactory(settingsList);
        appHookFactory = new AppHookFactory(0, appContext);
        alternateNoopFactory = new NoopFactory(3, 0);
        loadTaskCompositeProvider = MemoizingProvider.wrap(new CompositeFactory(loadTaskProvider, 7, null));
        SetBackedFactory settingsListSetBacked = new SetBackedFactory(settingsList);
        AppEventFactory appEvents = new AppEventFactory(1, appContext);
        // eventSet holds two collection providers, matching builder(0, 2).
        // eventSetForwardingProvider wraps it.
        ProviderSetBuilder eventSetBuilder = ProviderSet.builder(0, 2);
        eventSetBuilder.addCollectionProvider(settingsListSetBacked);
        eventSetBuilder.addCollectionProvider(appEvents);
        ProviderSet eventSet = eventSetBuilder.build();
        eventSetForwardingProvider = MemoizingProvider.wrap(new ForwardingFactory(eventSet, 6));
        appContextWrapperFactory = new WrapperFactory(5, appContext);
        emptyListenerFactory = new EmptyListenerFactory();
        contextEventFactory = new ContextEventFactory(1, appContext);
        ModeFactory appContextMode = new ModeFactory(10, appContext);
        // modeSet holds one collection provider, matching builder(0, 1). modeSetForwardingProvider
        // wraps it.
        ProviderSetBuilder modeSetBuilder = ProviderSet.builder(0, 1);
        modeSetBuilder.addCollectionProvider(appContextMode);
        ProviderSet modeSet = modeSetBuilder.build();
        modeSetForwardingProvider = MemoizingProvider.wrap(new ForwardingFactory(modeSet, 5));
        defaultInstanceFactory = new DefaultInstanceFactory(5, 0);
        alternateEmptyFactory = new EmptyFactory(2, 0);
    }

    /**
     * Builds the non-final fields in dependency order, and it reads this.modules, so the
     * constructor assigns modules first. Calling it a second time would replace these fields with
     * new objects, while the final providers built in the constructor would still refer to the
     * earlier ones.
     */
    public final void initialize(AdScopeModule module) {
        // scopeModuleProvider wraps the module directly, without a MemoizingProvider. Everything
        // else in this method that reads the scope module depends on it being set first.
        this.scopeModuleProvider = new ScopeModuleProvider(module);
        AppComponent2 modules = this.modules;
        // taskRunnerProvider is the object that taskRunner() returns.
        this.taskRunnerProvider = MemoizingProvider.wrap(new IndexedFactory(17, modules.runnerSourceProvider));
        ScopeModuleProvider scopeModule = this.scopeModuleProvider;
        // scopeListenerProvider is built from scopeModuleProvider, so it comes after it.
        // loadStateProvider reads it next.
        this.scopeListenerProvider = MemoizingProvider.wrap(new ListenerFactory(7, scopeModule));
        DefaultInstanceFactory lifecycleDefault = androidx.lifecycle.e0_2.H;
        this.loadStateProvider = MemoizingProvider.wrap(new LoadStateFactory(modules.contextFactory, modules.clockProvider, modules.threadPool, scopeModule, this.scopeListenerProvider, lifecycleDefault, modules.loadTrackerProvider));
        // networkStateFactory needs taskRunnerProvider and loadStateProvider, so both are built
        // first.
        this.networkStateFactory = new NetworkStateFactory(modules.contextInstance, modules.contextFactory, modules.appInfo, scopeModule, lifecycleDefault, this.taskRunnerProvider, this.loadStateProvider);
        this.contextStateFactory = new ContextStateFactory(modules.contextFactory);
        this.sharedStateProvider = MemoizingProvider.wrap(CommonFactories.sharedState);
        // signalConfigProvider reads contextStateFactory and sharedStateProvider, which the two
        // lines above create.
        this.signalConfigProvider = MemoizingProvider.wrap(new SignalConfigFactory(modules.contextFactory, this.contextStateFactory, modules.appInfo, SupportFactories.clockSource, this.sharedStateProvider));
        this.signalsStageProvider = MemoizingProvider.wrap(androidx.lifecycle.g0_2.H);
        this.rendererStageProvider = MemoizingProvider.wrap(DefaultFactories.rendererStage);
        int mapSizeHint = ProviderMap.sizeHint;
        // The stage map has two entries keyed by LoadStage.SIGNALS and LoadStage.RENDERER.
        ProviderMapBuilder stageMapBuilder = new ProviderMapBuilder(2);
        stageMapBuilder.put(LoadStage.SIGNALS, this.signalsStageProvider);
        stageMapBuilder.put(LoadStage.RENDERER, this.rendererStageProvider);
        ProviderMap stages = stageMapBuilder.build();
        // stageMapProvider goes through two layers: StageMapFactory is placed inside
        // SingleArgFactory, and the result is then wrapped by MemoizingProvider.
        this.stageMapProvider = MemoizingProvider.wrap(new SingleArgFactory(new StageMapFactory(this.signalConfigProvider, stages)));
        int setSizeHint = ProviderSet.sizeHint;
        // The stage set is built straight from lists instead of a builder: two providers and an
        // empty collection list.
        List stageProviders = CollectionUtils.newList(2);
        List stageCollections = CollectionUtils.newList(0);
        stageProviders.add(androidx.lifecycle.e0_2.J);
        stageProviders.add(androidx.lifecycle.g0_2.I);
        ProviderSet stageSet = new ProviderSet(stageProviders, stageCollections);
        // stageTrackerProvider combines loadStateProvider with the stage set.
        // stageListenerProvider is then built on it.
        this.stageTrackerProvider = MemoizingProvider.wrap(new StageTrackerFactory(this.loadStateProvider, stageSet, modules.requestConfigProvider));
        this.stageListenerProvider = MemoizingProvider.wrap(new SelectorFactory(this.stageTrackerProvider, 5, 0));
        // settingsListProvider is the base of settingsIndexedFactory here and of many
        // settingsList-derived factories in the constructor.
        this.settingsListProvider = MemoizingProvider.wrap(new ListFactory(modules.settingsProvider, modules.contextInstance, 1));
        this.settingsIndexedFactory = new IndexedFactory(this.settingsListProvider);
        this.activityStateProvider = MemoizingProvider.wrap(androidx.activity.z_2.C);
        ContextFetcherFactory contextFetcher = new ContextFetcherFactory(modules.contextFactory);
        // fetcherFactory is shared by FetchTaskFactory here and by LoadTaskFactory in the
        // constructor.
        this.fetcherFactory = new FetcherFactory(contextFetcher, modules.fetchConfigProvider);
        FetchTaskFactory fetchTask = new FetchTaskFactory(this.fetcherFactory, modules.optOutService);
        FetchSchedulerFactory fetchScheduler = new FetchSchedulerFactory(this.activityStateProvider, fetchTask);
        this.fetchSchedulerProvider = MemoizingProvider.wrap(new SelectorFactory(fetchScheduler, 8, 0));
        // listenerSet ends up with two plain providers, stageListener then fetchScheduler, and two
        // collection providers, stageMap then settingsIndexed. The adds alternate between the
        // lists, but each list keeps its own order. The constructor passes listenerSet to
        // BackgroundExecutorFactory.
        List listenerProviders = CollectionUtils.newList(2);
        List listenerCollections = CollectionUtils.newList(2);
        listenerCollections.add(this.stageMapProvider);
        listenerProviders.add(this.stageListenerProvider);
        listenerCollections.add(this.settingsIndexedFactory);
        listenerProviders.add(this.fetchSchedulerProvider);
        this.listenerSet = new ProviderSet(listenerProviders, listenerCollections);
    }

    @Override
    public final AdConfiguration adConfiguration() {
        // Reads scope.adConfiguration on every call rather than keeping a copy from construction,
        // so it returns whatever value the scope holds at that moment.
        AdConfiguration configuration = scope.adConfiguration;
        NullChecks.checkProvided(configuration);
        return configuration;
    }

    @Override
    public final AdRequestComponent newRequestComponent(AdRequestInfo requestInfo, AdRequestOptions options, RequestListenerHolder listenerHolder) {
        // Each call creates a new request component. It shares the app modules and this component
        // through self.
        return new AdRequestComponent(modules, self, requestInfo, options, listenerHolder);
    }

    @Override
    public final AdLoadManager adLoadManager() {
        // Goes through the shared wrapper built in the constructor. The cast throws
        // ClassCastException if the provider returns any other type.
        return (AdLoadManager) adLoadManagerProvider.provide();
    }

    @Override
    public final ListenerRegistry listenerRegistry() {
        return (ListenerRegistry) listenerRegistryProvider.provide();
    }

    @Override
    public final AppSettings appSettings() {
        // Reads appSettings straight from appContext on every call, without any provider.
        return appContext.appSettings;
    }

    @Override
    public final TaskRunner taskRunner() {
        // Returns from the same taskRunnerProvider that networkStateFactory, signalCollector,
        // renderTaskProvider, appOpenLoader, network mediation and mediationLoader were given.
        return (TaskRunner) taskRunnerProvider.provide();
    }
}
