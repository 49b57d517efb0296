/*
 * Builds one large graph of providers and factories for ad requests, device and app signals,
 * renderer selection and response handling, and exposes a few accessors over it. The constructor
 * stores its three collaborators, calls initCore to create the non-final base fields, then wires
 * the remaining providers in dependency order, feeding each finished provider into the factories
 * that need it. Shared inputs come from the AppComponent2 held in modules, plus appScope and
 * appContext, and several locals are only second names for one provider. The overridden accessors
 * read adRequester, rendererSet, validatorProvider and appScope after construction has finished.
 */
package ads.core;

import ads.client.LoaderModule;
import ads.defaults.StageFactories;
import ads.instances.StateFactories;
import ads.signal.RenderDefaults;
import ads.support.ConsentDefaults;
import ads.support.ListUtils;
import ads.util.Checks;
import ads.wrap.ServiceWrapper;
import ads.wrap.TaskWrapper;
import androidx.activity.ActivityFactories;
import androidx.lifecycle.LifecycleDefaults;
import androidx.lifecycle.LifecycleFactories;
import java.util.List;

/**
 * Every collaborator sits in a public field, so the whole graph stays reachable from one instance.
 * The non-final fields from useAdapterHolder to cacheSignalSource are assigned inside initCore,
 * because Java lets final instance fields be set only in a constructor or initializer, not in a
 * method. The final fields other than self are assigned in the constructor body, and the non-final
 * fields from scopeServiceWrapper onward are assigned at its end.
 */
public final class AdRenderComponent extends BaseComponent {
    /**
     * Created from the AppContext at the start of initCore and never replaced. The same instance
     * reaches requestFactory, useAdFormatHolder, factoryProvider, useAddTokenHolder and
     * adapterLoggerFactory. The constructor reads it again under local names such as
     * signalAdapterHolder, rendererAdapterHolder and processorAdapterHolder for many signal,
     * renderer and response factories.
     */
    public LoggerHolder useAdapterHolder;
    /**
     * Built over useAdapterHolder in initCore and passed to factoryProvider and useAddTokenHolder.
     * In the constructor it is the only member of requestSet, and under the name
     * signalRequestFactory it is an input of PreferenceSignalSource, MediationSignalSource and
     * ContentSignalSource.
     */
    public RequestFactory requestFactory;
    /**
     * Wraps modules.storeSourceProvider in a ServiceWrapper. getStore casts its value to Store.
     * The same provider is also the store input of useAddTokenHolder, the signal collector, the
     * ping task, the render pipeline, the network ad factory and the response processor.
     */
    public Provider validatorProvider;
    /**
     * Must be assigned in initCore before factoryProvider, which takes it as an input. The
     * constructor reads it for schedulerProvider, urlProvider, requestConfigProvider and the state
     * signal, so all of them share one instance.
     */
    public Provider useAdFormatHolder;
    /**
     * The ThreadFactory2 provider created in initCore. There it feeds useAddTokenHolder and the
     * signal pipeline. In the constructor it feeds the visibility slot, AppSignalSource, the
     * scoped signal and the render pipeline.
     */
    public Provider factoryProvider;
    /**
     * ChannelHolder combining config, context, SDK version, logger holder, request factory, store
     * and factories. In this class it is read once, as the first input of rendererSet.
     */
    public ChannelHolder useAddTokenHolder;
    /**
     * Created once over the context supplier and passed both to adapterProvider in initCore and to
     * AdRequestFactory in the constructor, so both see the same binder.
     */
    public ContextBinder contextBinder;
    public AdapterLoggerFactory adapterLoggerFactory;
    /**
     * Provider from StateFactories.STATE. It is assigned before adapterProvider, which takes it,
     * and is read again for the state signal and AdRequestFactory.
     */
    public Provider stateProvider;
    /**
     * AdapterFactory provider. It must exist before stageMapFactory in initCore, and the
     * constructor reads it again for tokenProvider and firstPartyAdProvider.
     */
    public Provider adapterProvider;
    public Provider signalsStageProvider;
    public Provider rendererStageProvider;
    /**
     * List provider over the stage map keyed by PipelineStage.SIGNALS and PipelineStage.RENDERER.
     * The constructor enters it with add, not addProvider, as the first entry of signalSet.
     */
    public Provider stagesProvider;
    public Provider signalPipelineProvider;
    public Provider signalPipelineHolder;
    /**
     * Provider built from modules.adLoaderProvider and the config Lazy. The constructor builds
     * many thin wrappers over this one provider: adLoaderWrapper, adLoaderChain,
     * adLoaderInspector, and the adLoader-prefixed fields near its end, which read it under the
     * local name adLoaderShared.
     */
    public Provider adLoaderProvider;
    public ServiceWrapper adLoaderWrapper;
    public Provider cacheSourceProvider;
    public GmsCacheClient gmsCacheClient;
    /**
     * Last object built in initCore, from cacheSourceProvider and a CacheLoader over
     * gmsCacheClient. The constructor reads it right after initCore returns to build
     * cacheSignalProvider, so it must be set before initCore ends.
     */
    public CacheSignalSource cacheSignalSource;
    /**
     * Set by a field initializer, which Java runs before the constructor body, so it is available
     * throughout construction. newRequestHandler passes it to each RequestHandler.
     */
    public final AdRenderComponent self = this;
    /**
     * The AppComponent2 passed in. It is assigned before initCore runs because initCore reads it.
     * Most constructor inputs are fetched from it, either as fields or through static
     * AppComponent2 getters.
     */
    public final AppComponent2 modules;
    public final AppContext appContext;
    public final AppScope appScope;
    public final Provider cacheSignalProvider;
    /**
     * Loader over the measurement provider and signalSet. The locals signalLoader, loaderSignals,
     * rendererSignals and processorSignals all hold this same provider. Through them it reaches
     * jsonProvider, AdRequestFactory, both RendererLoaderFactory instances, the rewarded renderer,
     * the render pipeline, the parser scope, the response processor and rendererSet.
     */
    public final Provider signalLoaderProvider;
    /**
     * Session context bound from appContext and the modules context supplier. The locals
     * requestContext, sessionContext, contentContext and rendererContext are all this provider, so
     * the scope, JSON, observer, mediation, content, renderer and network-scope factories share
     * one context.
     */
    public final Provider contextProvider;
    public final Provider contentUrlOptedOutProvider;
    public final Provider privacyConsentProvider;
    public final Provider schedulerProvider;
    /**
     * Built from loaderModule, the ad config and override providers, the three-store ContextSet
     * and schedulerProvider. Under the names auctionSource and chooserAuction it is read by the
     * renderer selector, the recursive renderer, RendererChooser and the render pipeline.
     */
    public final Provider auctionProvider;
    public final Provider mediaCacheProvider;
    /**
     * LoaderFactory over adapterProvider and the query info Lazy. It is also read as token,
     * tokenSource and tokenShared, which is how topicsProvider, tokenSignalProvider,
     * tokenConsentProvider and the token readers at the end of the constructor build on it.
     */
    public final Provider tokenProvider;
    public final Provider topicsProvider;
    public final Provider visibilityProvider;
    public final Provider layoutProvider;
    public final Provider urlProvider;
    public final Provider signalProvider;
    public final Provider jsonProvider;
    public final Provider adConfigBuilderProvider;
    /**
     * Joins the modules ad config source with adConfigBuilderProvider, so the builder must be
     * assigned first. The aliases adConfig, adConfigFlags and adConfigShared carry it into the
     * config flag, the request factory in responseSet, and the config readers and consent provider
     * near the end.
     */
    public final Provider adConfigProvider;
    public final Provider uiSignalProvider;
    public final Provider executorSignalProvider;
    public final Provider requestConfigProvider;
    public final Provider requestConfigSetProvider;
    public final Provider requestConfigCollectionProvider;
    public final Provider cachedRequestProvider;
    public final Provider cachedRequestTaskProvider;
    /**
     * Built from appScope and the seven-entry adRequesterSet. getAdRequester returns its value,
     * and the render pipeline receives it under the local name requester.
     */
    public final Provider adRequester;
    public final Provider rendererCacheProvider;
    public final Provider rendererSelectorProvider;
    public final Provider pingProvider;
    public final Provider firstPartyAdProvider;
    public final Provider rendererMapProvider;
    public final Provider tokenSignalProvider;
    public final Provider adConfigSetProvider;
    public final Provider tokenConsentProvider;
    public final Provider responseProvider;
    public final Provider responseHandlerProvider;
    public final Provider historySignalProvider;
    public final Provider visibilityFlagProvider;
    public final Provider deviceStateResponseProvider;
    /**
     * End point of the render and response chain, assembled from thirteen inputs. getRendererSet
     * returns its value.
     */
    public final Provider rendererSet;
    public final HolderFactory adLoaderHolder;
    public final ConstantFactory constantFactory;
    public final TokenFactory adConfigTokenFactory;
    public final ValueFactory adLoaderValueFactory;
    public final ValueFactory scopeValueFactory;
    public final Provider queueProvider;
    public final ConsentFactory queueConsentFactory;
    public final ContextRequestInfo contextRequestInfo;
    public final ConfigReader adConfigReader;
    public final Provider tokenReaderProvider;
    public final ResponseHandlerFactory adLoaderResponseHandler;
    public final ScopeEventFactory scopeEventFactory;
    public final ScopeInfoFactory scopeInfoFactory;
    public final ReaderFactory adConfigReaderFactory;
    public final Provider tokenResponseProvider;
    public final TopicsFactory adLoaderTopics;
    public final ScopeStateFactory scopeStateFactory;
    public final DefaultValueFactory defaultValueFactory;
    public final FixedFactory fixedFactory;
    public ServiceWrapper scopeServiceWrapper;
    public Provider adConfigConsentProvider;
    public Provider requestConfigValueProvider;
    public Provider tokenConfigProvider;
    public Provider visibilityValueProvider;
    public TestModeFactory adLoaderTestMode;
    public ScopeHandlerFactory scopeHandlerFactory;
    public DefaultValueFactory secondaryDefaultValueFactory;
    public Provider cachedRequestChainProvider;
    public SetBackedFactory adLoaderSetFactory;
    public ScopeListenerFactory scopeListenerFactory;
    public Provider listenerSetProvider;
    public TokenFactory scopeTokenFactory;
    public NoOpFactory noOpFactory;
    public ScopeDataFactory scopeDataFactory;
    public TestModeFactory scopeTestMode;
    public Provider scopeTestModeSetProvider;
    public SimpleFactory simpleFactory;
    public FixedFactory secondaryFixedFactory;

    /**
     * The parameters loaderModule, queryInfo and requestExtras are not kept in fields.
     * loaderModule reaches only AuctionFactory, queryInfo goes through queryInfoLazy into
     * tokenProvider and queryTopics, and requestExtras goes through extrasLazy into
     * ExtrasSignalSource. Each provider in the body is created before any factory that receives
     * it, for example schedulerProvider before auctionProvider and requestConfigCollectionProvider
     * before AdRequestFactory. Moving a statement above the line that builds one of its inputs
     * either fails to compile or passes a field that is not yet set.
     */
    public AdRenderComponent(AppComponent2 modules, AppScope appScope, AppContext appContext, LoaderModule loaderModule, QueryInfo queryInfo, AdRequestExtras requestExtras) {
        this.modules = modules;
        this.appContext = appContext;
        this.appScope = appScope;
        // Stays right after the three assignments. initCore reads this.modules, and the next lines
        // read cacheSignalSource, stagesProvider, signalPipelineHolder and adLoaderWrapper, which
        // only initCore sets.
        initCore(appContext);
        CacheSignalSource cacheSignals = this.cacheSignalSource;
        // The same constant is reused further down as uiConstantFactory, for uiSignalProvider and
        // ContentSignalSource.
        ConstantFactory defaultConstantFactory = LifecycleDefaults.CONSTANT_FACTORY;
        this.cacheSignalProvider = DoubleCheck.provider(new HolderFactory(cacheSignals, 8, 0));
        // In every ProviderSet.builder call here, the first argument equals the number of
        // addProvider calls that follow and the second equals the number of add calls. Here there
        // are two of each: stagesProvider and adLoaderWrapper go in with add, signalPipelineHolder
        // and cacheSignalProvider with addProvider. Keep both numbers in step when entries change.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(2, 2);
        signalSetBuilder.add(this.stagesProvider);
        signalSetBuilder.addProvider(this.signalPipelineHolder);
        signalSetBuilder.add(this.adLoaderWrapper);
        signalSetBuilder.addProvider(this.cacheSignalProvider);
        ProviderSet signalSet = signalSetBuilder.build();
        SignalSetFactory signalSetFactory = new SignalSetFactory(signalSet);
        Provider measurementProvider = modules.measurementProvider;
        this.signalLoaderProvider = DoubleCheck.provider(new SignalLoaderFactory(measurementProvider, signalSetFactory));
        MeasurementManager measurementManager = modules.measurementManager;
        // First key-to-factory map for ServerDataBuilder, with two string keys over a measurement
        // manager value and an inspector wrapper. The keys are plain string literals, so renaming
        // one changes what ServerDataBuilder is given under that name.
        ValueFactory measurementNpaFactory = new ValueFactory(2, measurementManager);
        Provider inspectorProvider = modules.inspectorProvider;
        ServiceWrapper inspectorServerData = new ServiceWrapper(3, inspectorProvider);
        MapBuilder measurementMapBuilder = MapFactory.builder(2);
        measurementMapBuilder.put("setAppMeasurementNPA", measurementNpaFactory);
        measurementMapBuilder.put("setInspectorServerData", inspectorServerData);
        MapFactory measurementMap = measurementMapBuilder.build();
        ContextSupplier contextSupplier = modules.contextSupplier;
        contextProvider = DoubleCheck.provider(new SessionBinder(appContext, contextSupplier));
        ChainFactory cookieFactory = new ChainFactory(contextProvider, 0, 0);
        Provider renderInBrowserProvider = modules.renderInBrowserProvider;
        FlagFactory renderInBrowserFactory = new FlagFactory(renderInBrowserProvider, 0);
        AdSettings adSettings = modules.adSettings;
        // Kept as a field and also entered in settingsMap, unlike its neighbours, which stay
        // local. adSettings is read from modules twice: once here and once for the vertical
        // setting.
        contentUrlOptedOutProvider = DoubleCheck.provider(new ValueFactory(1, adSettings));
        AdSettings verticalSettings = modules.adSettings;
        HolderFactory contentVerticalFactory = new HolderFactory(0, verticalSettings);
        ContextSupplier consentContext = modules.contextSupplier;
        ConsentFactory consentConfigFactory = new ConsentFactory(consentContext, 1, 0);
        Provider gestureInspectorProvider = modules.inspectorProvider;
        InspectorFactory inspectorGestureFactory = new InspectorFactory(1, gestureInspectorProvider);
        // The gesture inspector provider feeds both the inspector gesture entry and the test mode
        // entry of settingsMap.
        TestModeFactory testModeFactory = new TestModeFactory(1, gestureInspectorProvider);
        privacyConsentProvider = CachingProvider.of(ConsentDefaults.PRIVACY_CONSENT);
        ContextSupplier topicsContext = modules.contextSupplier;
        Provider signalLoader = this.signalLoaderProvider;
        TopicsSource topicsSource = new TopicsSource(topicsContext);
        Provider requestContext = contextProvider;
        TopicsFactory topicsFactory = new TopicsFactory(0, topicsSource);
        // Nine put calls follow for builder(9). Each value is one of the locals built above.
        // Together with measurementMap it becomes the ServerDataBuilder that rendererSet receives.
        MapBuilder settingsMapBuilder = MapFactory.builder(9);
        settingsMapBuilder.put("setCookie", cookieFactory);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowserFactory);
        settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutProvider);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalFactory);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigFactory);
        settingsMapBuilder.put("setInspectorGesture", inspectorGestureFactory);
        settingsMapBuilder.put("setTestMode", testModeFactory);
        settingsMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
        MapFactory settingsMap = settingsMapBuilder.build();
        ServerDataBuilder serverDataBuilder = new ServerDataBuilder(measurementMap, settingsMap);
        Provider appInfoStore = modules.appInfoStoreProvider;
        Provider webViewStore = modules.webViewStoreProvider;
        Provider flagsStore = modules.flagsStoreProvider;
        // The three stores combined here are used only by auctionProvider.
        ContextSet contextSet = new ContextSet(appInfoStore, webViewStore, flagsStore);
        Provider adFormatHolder = this.useAdFormatHolder;
        // Built before auctionProvider, which takes it. Under the name scheduler it is read later
        // by the recursive renderer, the render pipeline and rendererSet.
        schedulerProvider = DoubleCheck.provider(new SchedulerFactory(appContext, adFormatHolder, 0));
        Provider adConfigSource = AppComponent2.getAdConfigProvider(modules);
        Provider overrideSource = AppComponent2.getOverrideProvider(modules);
        auctionProvider = DoubleCheck.provider(new AuctionFactory(loaderModule, adConfigSource, contextSet, schedulerProvider, overrideSource));
        ContextSupplier mediaContext = AppComponent2.getContextSupplier(modules);
        Clock mediaClock = AppComponent2.getClock(modules);
        mediaCacheProvider = DoubleCheck.provider(new LayoutFactory(mediaContext, mediaClock, 5));
        // Wraps mediaCacheProvider for adRequesterSet; the same provider is also an input of
        // AppSignalSource further down.
        TopicsFactory mediaCacheSignal = new TopicsFactory(mediaCacheProvider, 10, 0);
        // queryInfo is wrapped once, so tokenProvider and queryTopics share one Lazy.
        Lazy queryInfoLazy = Lazy.create(queryInfo);
        Provider adapters = this.adapterProvider;
        tokenProvider = DoubleCheck.provider(new LoaderFactory(adapters, queryInfoLazy, 2));
        topicsProvider = DoubleCheck.provider(new ServiceWrapper(tokenProvider, 12));
        Provider factories = this.factoryProvider;
        Provider flags = AppComponent2.getFlagsProvider(modules);
        // visibilityProvider feeds layoutProvider here. Under the name visibility it later feeds
        // visibilityFlagProvider and visibilityValueProvider.
        visibilityProvider = DoubleCheck.provider(new SlotFactory(factories, flags, 2));
        layoutProvider = DoubleCheck.provider(new ListProvider(visibilityProvider, 3));
        Provider adLoader = adLoaderProvider;
        ChainFactory adLoaderChain = new ChainFactory(adLoader);
        RequestFactory scopeRequestFactory = new RequestFactory(9, appScope);
        Provider tracker = AppComponent2.getTrackerProvider(modules);
        Provider auctionSource = auctionProvider;
        LoggerHolder adapterHolder = this.useAdapterHolder;
        Provider scheduler = schedulerProvider;
        // urlProvider reaches adRequesterSet through urlHolder and responseSet through urlChain,
        // so both sets wrap the same instance.
        urlProvider = DoubleCheck.provider(new UrlFactory(tracker, adapterHolder, adFormatHolder, 1));
        HolderFactory urlHolder = new HolderFactory(urlProvider, 7, 0);
        Provider sessionContext;
        // The assignment inside the call makes sessionContext another name for contextProvider.
        // scopeFactory is reused for signalProvider, the scoped signal and AdRequestFactory.
        ScopeFactory scopeFactory = new ScopeFactory(sessionContext = requestContext);
        signalProvider = DoubleCheck.provider(new LayoutFactory(sessionContext, scopeFactory, 2));
        Provider url = urlProvider;
        Provider loaderSignals;
        // Same alias pattern: loaderSignals becomes signalLoaderProvider, and jsonProvider then
        // reaches AdRequestFactory as json.
        jsonProvider = DoubleCheck.provider(new ThreadFactory(loaderSignals = signalLoader, sessionContext, 3));
        Provider installer = AppComponent2.getInstallerProvider(modules);
        Provider json = jsonProvider;
        ContextSupplier joinContext = AppComponent2.getContextSupplier(modules);
        Provider layout = layoutProvider;
        Provider packageInfo = AppComponent2.getPackageInfoProvider(modules);
        Provider topics = topicsProvider;
        // From here up to the signal collection, many signals follow one shape: a source built
        // from modules inputs, paired with a fresh read of getBackgroundExecutorProvider and
        // wrapped in a per-signal factory, then entered in signalCollectionBuilder with
        // addProvider. The trailing integers given to these wrappers differ from one to the next
        // and are passed through unchanged.
        JoinFactory joinFactory = new JoinFactory(installer, adapterHolder, joinContext, packageInfo);
        Provider joinExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SlotFactory joinSignal = new SlotFactory(joinFactory, joinExecutor, 3);
        // One-entry set holding requestFactory, so builder(1, 0) matches its single addProvider.
        // The same set feeds the request-set task here and requestSetSignal below.
        ProviderSetBuilder requestSetBuilder = ProviderSet.builder(1, 0);
        requestSetBuilder.addProvider(this.requestFactory);
        ProviderSet requestSet = requestSetBuilder.build();
        ContextSupplier requestSetContext = AppComponent2.getContextSupplier(modules);
        RequestSetFactory requestSetFactory = new RequestSetFactory(requestSetContext, requestSet);
        Provider requestSetExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        ImpressionFactory requestSetTask = new ImpressionFactory(requestSetFactory, requestSetExecutor, 2);
        Provider scheduledExecutor = AppComponent2.getScheduledExecutorProvider(modules);
        Provider session = AppComponent2.getSessionProvider(modules);
        Provider appInfo = AppComponent2.getAppInfoProvider(modules);
        // Combines the scheduled executor, the session and the app info before the usual
        // background-executor wrapper is added around them.
        TripleFactory tripleFactory = new TripleFactory(scheduledExecutor, session, appInfo);
        Provider tripleExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Provider token = tokenProvider;
        AssetFactory assetSignal = new AssetFactory(tripleFactory, tripleExecutor, 4, 0);
        ObserverFactory observerFactory = new ObserverFactory(sessionContext);
        Provider observerExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        LayoutFactory observerSignal = new LayoutFactory(observerFactory, observerExecutor, 4);
        ContextSupplier keyContext = AppComponent2.getContextSupplier(modules);
        KeyFactory keyFactory = new KeyFactory(keyContext);
        Provider keyExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Provider visibility = visibilityProvider;
        PageFactory keySignal = new PageFactory(keyFactory, keyExecutor, 4);
        ContextSupplier pageContext = AppComponent2.getContextSupplier(modules);
        PageSignalSource pageSignalSource = new PageSignalSource(pageContext);
        Provider pageExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        CacheFactory pageSignal = new CacheFactory(pageSignalSource, pageExecutor, 4, 0);
        ContextSupplier deviceContext = AppComponent2.getContextSupplier(modules);
        SdkVersionInfo deviceVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        DeviceInfo deviceInfo = AppComponent2.getDeviceInfo(modules);
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(deviceContext, deviceVersionInfo, deviceInfo);
        Provider deviceExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        JoinHolder deviceSignal = new JoinHolder(deviceSignalSource, deviceExecutor, 5);
        Provider installerSource = AppComponent2.getInstallerProvider(modules);
        Provider installerExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        LoaderFactory installerSignal = new LoaderFactory(installerSource, installerExecutor, 3);
        ContextSupplier packageContext = AppComponent2.getContextSupplier(modules);
        PackageSignalSource packageSignalSource = new PackageSignalSource(packageContext);
        Provider packageExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        TaskWrapper packageSignal = new TaskWrapper(packageSignalSource, packageExecutor, 4);
        Provider storage = AppComponent2.getStorageProvider(modules);
        Provider storageExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        JoinHolder storageSignal = new JoinHolder(storage, storageExecutor, 4);
        new FixedFactory(6, 0);
        Provider requestExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        RequestFactory executorRequestFactory = new RequestFactory(requestExecutor, 8, 0);
        Provider deviceState = AppComponent2.getDeviceStateProvider(modules);
        ContextSupplier deviceStateContext = AppComponent2.getContextSupplier(modules);
        DeviceStateSource deviceStateSource = new DeviceStateSource(deviceState, deviceStateContext);
        Provider deviceStateExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        CacheFactory deviceStateSignal = new CacheFactory(deviceStateSource, deviceStateExecutor, 5, 0);
        new EmptySignal();
        Provider wrapperExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        ServiceWrapper executorWrapper = new ServiceWrapper(wrapperExecutor, 16, 0);
        Provider audio = AppComponent2.getAudioProvider(modules);
        AudioSignalSource audioSignalSource = new AudioSignalSource(audio);
        Provider audioExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SignalTaskFactory audioSignal = new SignalTaskFactory(audioSignalSource, audioExecutor, 5, 0);
        Provider packageInfoSource = AppComponent2.getPackageInfoProvider(modules);
        PackageInfoSignal packageInfoSignal = new PackageInfoSignal(packageInfoSource);
        Provider packageInfoExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        ImpressionFactory packageInfoTask = new ImpressionFactory(packageInfoSignal, packageInfoExecutor, 1);
        ContextSupplier screenContext = AppComponent2.getContextSupplier(modules);
        ScreenSignalSource screenSignalSource = new ScreenSignalSource(screenContext);
        Provider screenExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        ThreadFactory screenSignal = new ThreadFactory(screenSignalSource, screenExecutor, 5);
        // requestExtras enters the graph only through this Lazy.
        Lazy extrasLazy = Lazy.create(requestExtras);
        ExtrasSignalSource extrasSignalSource = new ExtrasSignalSource(extrasLazy);
        Provider extrasExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        ThreadFactory extrasSignal = new ThreadFactory(extrasSignalSource, extrasExecutor, 4);
        Provider preferences = AppComponent2.getPreferencesProvider(modules);
        // These aliases of useAdapterHolder and requestFactory are read by many of the signal
        // sources that follow, so they all share the base instances from initCore.
        LoggerHolder signalAdapterHolder = this.useAdapterHolder;
        RequestFactory signalRequestFactory = this.requestFactory;
        PreferenceSignalSource preferenceSignalSource = new PreferenceSignalSource(preferences, signalAdapterHolder, signalRequestFactory);
        Provider preferenceExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        TaskWrapper preferenceSignal = new TaskWrapper(preferenceSignalSource, preferenceExecutor, 3);
        new StaticFactory(3, 0);
        Provider inspectorExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        InspectorFactory executorInspector = new InspectorFactory(inspectorExecutor, 0);
        Provider trackerSource = AppComponent2.getTrackerProvider(modules);
        TrackingSignalSource trackingSignalSource = new TrackingSignalSource(trackerSource);
        Provider trackingExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SlotFactory trackingSignal = new SlotFactory(trackingSignalSource, trackingExecutor, 4);
        LoggerSignalSource loggerSignalSource = new LoggerSignalSource(signalAdapterHolder);
        Provider loggerExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SignalLoaderFactory loggerSignal = new SignalLoaderFactory(loggerSignalSource, loggerExecutor, 3);
        Provider location = AppComponent2.getLocationProvider(modules);
        LocationSignalSource locationSignalSource = new LocationSignalSource(signalAdapterHolder, location);
        Provider locationExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SignalJobFactory locationSignal = new SignalJobFactory(locationSignalSource, locationExecutor, 3);
        ContextSupplier versionContext = AppComponent2.getContextSupplier(modules);
        SdkVersionInfo versionInfo = AppComponent2.getSdkVersionInfo(modules);
        VersionSignalSource versionSignalSource = new VersionSignalSource(versionContext, signalAdapterHolder, versionInfo);
        Provider versionExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SignalStepFactory versionSignal = new SignalStepFactory(versionSignalSource, versionExecutor, 3);
        SdkVersionInfo sdkVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        SdkVersionSignal sdkVersionSignal = new SdkVersionSignal(sdkVersionInfo);
        Provider sdkVersionExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SignalStepFactory sdkVersionTask = new SignalStepFactory(sdkVersionSignal, sdkVersionExecutor, 2);
        ContextSupplier networkContext = AppComponent2.getContextSupplier(modules);
        NetworkSignalSource networkSignalSource = new NetworkSignalSource(networkContext);
        ContextSupplier networkLinkContext = AppComponent2.getContextSupplier(modules);
        // Unlike its neighbours, the network signal pairs its source with a second context
        // supplier rather than a background executor, and it is entered in the collection with
        // add.
        LinkFactory networkSignal = new LinkFactory(networkSignalSource, networkLinkContext, 5);
        ContextSupplier connectivityContext = AppComponent2.getContextSupplier(modules);
        Provider networkState = AppComponent2.getNetworkStateProvider(modules);
        ConnectivitySignal connectivitySignal = new ConnectivitySignal(connectivityContext, networkState);
        Provider connectivityExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SignalJobFactory connectivityTask = new SignalJobFactory(connectivitySignal, connectivityExecutor, 4);
        ContextSupplier contextSignalContext = AppComponent2.getContextSupplier(modules);
        ContextSignalSource contextSignalSource = new ContextSignalSource(contextSignalContext);
        Provider contextSignalExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SignalTaskFactory contextSignal = new SignalTaskFactory(contextSignalSource, contextSignalExecutor, 4, 0);
        Provider configSource = AppComponent2.getAdConfigProvider(modules);
        Clock configClock = AppComponent2.getClock(modules);
        // adConfigBuilderProvider must come first, because adConfigProvider joins the modules
        // config source with it. adConfigWrapper then wraps adConfigProvider for AppSignalSource
        // and the renderer selector.
        adConfigBuilderProvider = DoubleCheck.provider(new ConfigBuilderFactory(configSource, configClock, signalAdapterHolder, 2));
        Provider joinConfigSource = AppComponent2.getAdConfigProvider(modules);
        adConfigProvider = DoubleCheck.provider(new JoinHolder(joinConfigSource, adConfigBuilderProvider, 1));
        AdConfigWrapper adConfigWrapper = new AdConfigWrapper(adConfigProvider);
        ContextSupplier appSignalContext = AppComponent2.getContextSupplier(modules);
        Provider eventLogger = AppComponent2.getEventLoggerProvider(modules);
        Provider appFactories = this.factoryProvider;
        Provider time = AppComponent2.getTimeProvider(modules);
        Provider crash = AppComponent2.getCrashProvider(modules);
        // Takes nine inputs, including mediaCacheProvider and adConfigProvider, so both must
        // already be built above this line.
        AppSignalSource appSignalSource = new AppSignalSource(appSignalContext, adConfigWrapper, eventLogger, adConfigProvider, mediaCacheProvider, signalAdapterHolder, appFactories, time, crash);
        Provider linkConfig = AppComponent2.getAdConfigProvider(modules);
        LinkFactory configLink = new LinkFactory(linkConfig, signalAdapterHolder, 3);
        SetBackedFactory requestSetSignal = new SetBackedFactory(requestSet, 11);
        ContextSignal contextSignalFactory = new ContextSignal(appContext);
        FlagFactory contextFlag = new FlagFactory(contextSignalFactory, 7);
        ContextSupplier scopedContext = AppComponent2.getContextSupplier(modules);
        ScopedSignalFactory scopedSignal = new ScopedSignalFactory(scopeFactory, signalProvider, scopedContext, appFactories, 1);
        TopicsFactory queryTopics = new TopicsFactory(9, queryInfoLazy);
        SdkVersionInfo clockVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        Clock signalClock = AppComponent2.getClock(modules);
        ClockSignalSource clockSignalSource = new ClockSignalSource(signalAdapterHolder, clockVersionInfo, signalClock);
        Provider uiExecutor = AppComponent2.getUiExecutorProvider(modules);
        ContextSupplier uiContext = AppComponent2.getContextSupplier(modules);
        ConstantFactory uiConstantFactory;
        // uiConstantFactory is assigned inside the call from the default constant read at the top;
        // ContentSignalSource later receives the same object.
        uiSignalProvider = DoubleCheck.provider(new JoinHolder(uiExecutor, uiContext, uiConstantFactory = defaultConstantFactory, 3));
        Provider uiSignalExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        CacheFactory uiSignal = new CacheFactory(uiSignalProvider, uiSignalExecutor, 3);
        Provider scheduledSource = AppComponent2.getScheduledExecutorProvider(modules);
        // Shared scheduled-executor signal. MediationSignalSource takes it now, and
        // RtbExecutorFactory takes it later under the name executorSignals.
        executorSignalProvider = DoubleCheck.provider(new TopicsFactory(8, scheduledSource));
        Provider mediationExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Provider mediation = AppComponent2.getMediationProvider(modules);
        Provider mediationScheduled = AppComponent2.getScheduledExecutorProvider(modules);
        Provider cache = AppComponent2.getCacheProvider(modules);
        Provider adConfig = adConfigProvider;
        MediationSignalSource mediationSignalSource = new MediationSignalSource(mediationExecutor, signalRequestFactory, mediation, sessionContext, signalAdapterHolder, executorSignalProvider, mediationScheduled, cache);
        Provider state = this.stateProvider;
        Provider stateFormatHolder = this.useAdFormatHolder;
        ThreadFactory stateSignal = new ThreadFactory(state, stateFormatHolder, 6);
        Provider contentExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Lazy contentConfig = AppComponent2.getConfigLazy(modules);
        Provider executorSignals = executorSignalProvider;
        Provider signals = signalProvider;
        Provider contentContext;
        // contentContext is assigned inside the call and becomes another name for contextProvider;
        // the renderer and network code below reuse it as rendererContext.
        ContentSignalSource contentSignalSource = new ContentSignalSource(uiConstantFactory, contentExecutor, signalRequestFactory, contentContext = sessionContext, signalAdapterHolder, contentConfig, 0);
        ContextSupplier urlContext = AppComponent2.getContextSupplier(modules);
        Provider urlPackageInfo = AppComponent2.getPackageInfoProvider(modules);
        Provider urlExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        UrlFactory urlSignal = new UrlFactory(urlContext, urlPackageInfo, urlExecutor);
        ContextSupplier testModeContext = AppComponent2.getContextSupplier(modules);
        TestModeFactory contextTestMode = new TestModeFactory(9, testModeContext);
        AdSettings compositeSettings = AppComponent2.getAdSettings(modules);
        ContextSupplier compositeContext = AppComponent2.getContextSupplier(modules);
        Provider compositeExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        SdkVersionInfo compositeVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        CompositeFactory compositeSignal = new CompositeFactory(compositeSettings, compositeContext, compositeExecutor, topicsSource, signalAdapterHolder, compositeVersionInfo);
        // Forty addProvider calls and two add calls (executorInspector and networkSignal) follow,
        // matching builder(40, 2). The collection holds the signals built since joinSignal plus
        // one source taken straight from modules.
        ProviderSetBuilder signalCollectionBuilder = ProviderSet.builder(40, 2);
        signalCollectionBuilder.addProvider(joinSignal);
        signalCollectionBuilder.addProvider(requestSetTask);
        signalCollectionBuilder.addProvider(assetSignal);
        signalCollectionBuilder.addProvider(observerSignal);
        signalCollectionBuilder.addProvider(keySignal);
        signalCollectionBuilder.addProvider(pageSignal);
        signalCollectionBuilder.addProvider(deviceSignal);
        signalCollectionBuilder.addProvider(installerSignal);
        signalCollectionBuilder.addProvider(packageSignal);
        signalCollectionBuilder.addProvider(storageSignal);
        signalCollectionBuilder.addProvider(executorRequestFactory);
        signalCollectionBuilder.addProvider(deviceStateSignal);
        signalCollectionBuilder.addProvider(executorWrapper);
        signalCollectionBuilder.addProvider(audioSignal);
        signalCollectionBuilder.addProvider(packageInfoTask);
        signalCollectionBuilder.addProvider(screenSignal);
        signalCollectionBuilder.addProvider(extrasSignal);
        signalCollectionBuilder.addProvider(preferenceSignal);
        signalCollectionBuilder.add(executorInspector);
        signalCollectionBuilder.addProvider(trackingSignal);
        signalCollectionBuilder.addProvider(loggerSignal);
        signalCollectionBuilder.addProvider(locationSignal);
        signalCollectionBuilder.addProvider(versionSignal);
        signalCollectionBuilder.addProvider(sdkVersionTask);
        signalCollectionBuilder.add(networkSignal);
        signalCollectionBuilder.addProvider(connectivityTask);
        signalCollectionBuilder.addProvider(contextSignal);
        signalCollectionBuilder.addProvider(appSignalSource);
        signalCollectionBuilder.addProvider(configLink);
        signalCollectionBuilder.addProvider(requestSetSignal);
        signalCollectionBuilder.addProvider(contextFlag);
        signalCollectionBuilder.addProvider(scopedSignal);
        signalCollectionBuilder.addProvider(queryTopics);
        signalCollectionBuilder.addProvider(clockSignalSource);
        signalCollectionBuilder.addProvider(uiSignal);
        signalCollectionBuilder.addProvider(AppComponent2.getSignalSourceProvider(modules));
        signalCollectionBuilder.addProvider(mediationSignalSource);
        signalCollectionBuilder.addProvider(stateSignal);
        signalCollectionBuilder.addProvider(contentSignalSource);
        signalCollectionBuilder.addProvider(urlSignal);
        signalCollectionBuilder.addProvider(contextTestMode);
        signalCollectionBuilder.addProvider(compositeSignal);
        ProviderSet signalCollection = signalCollectionBuilder.build();
        ContextSupplier collectorContext = AppComponent2.getContextSupplier(modules);
        Provider collectorStore = this.validatorProvider;
        Provider sdkInfo = AppComponent2.getSdkInfoProvider(modules);
        // The collected signal set, the store and the SDK info go into the collector, which
        // AdRequestFactory consumes.
        SignalCollectorFactory signalCollectorFactory = new SignalCollectorFactory(collectorContext, signalCollection, collectorStore, sdkInfo);
        Provider requestConfigSource = AppComponent2.getAdConfigProvider(modules);
        Provider requestTime = AppComponent2.getTimeProvider(modules);
        LoggerHolder requestAdapterHolder = this.useAdapterHolder;
        Provider requestFormatHolder = this.useAdFormatHolder;
        // Request config is wrapped three times: into a chain provider, into a one-entry set whose
        // builder(0, 1) matches its single add, and into a test-mode factory. The result,
        // requestConfigCollectionProvider, is the last AdRequestFactory argument.
        // requestConfigProvider itself also feeds requestConfigValueProvider near the end.
        requestConfigProvider = DoubleCheck.provider(new RequestConfigFactory(requestConfigSource, requestTime, requestAdapterHolder, requestFormatHolder, 1));
        requestConfigSetProvider = DoubleCheck.provider(new ChainFactory(requestConfigProvider, 1, 0));
        ProviderSetBuilder requestConfigBuilder = ProviderSet.builder(0, 1);
        requestConfigBuilder.add(requestConfigSetProvider);
        ProviderSet requestConfigs = requestConfigBuilder.build();
        requestConfigCollectionProvider = DoubleCheck.provider(new TestModeFactory(5, requestConfigs));
        SdkVersionInfo adRequestVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        ContextBinder binder = this.contextBinder;
        AdSettings adRequestSettings = AppComponent2.getAdSettings(modules);
        Provider adRequestState = this.stateProvider;
        LoggerHolder adRequestAdapterHolder = this.useAdapterHolder;
        // One AdRequestFactory instance is used twice: CachedRequestFactory wraps it on the way to
        // adRequester, and rendererSet receives it directly.
        AdRequestFactory adRequestFactory = new AdRequestFactory(loaderSignals, adRequestVersionInfo, scopeFactory, binder, signals, json, adRequestSettings, adRequestState, signalCollectorFactory, adRequestAdapterHolder, requestConfigCollectionProvider);
        ContextSupplier cachedContext = AppComponent2.getContextSupplier(modules);
        Provider cacheSource = this.cacheSourceProvider;
        GmsCacheClient cacheClient = this.gmsCacheClient;
        AdSettings cachedSettings = AppComponent2.getAdSettings(modules);
        // Pulls in cacheSourceProvider and gmsCacheClient from initCore, so the cached-request
        // path shares the cache objects behind cacheSignalSource.
        CachedRequestFactory cachedRequestFactory = new CachedRequestFactory(cachedContext, adRequestFactory, cacheSource, cacheClient, cachedSettings);
        AdSettings taskSettings = AppComponent2.getAdSettings(modules);
        cachedRequestProvider = DoubleCheck.provider(new TaskWrapper(cachedRequestFactory, taskSettings, 2));
        cachedRequestTaskProvider = DoubleCheck.provider(new ValueFactory(cachedRequestProvider, 12));
        // Five addProvider calls and two add calls (adLoaderChain and scopeRequestFactory) follow,
        // matching builder(5, 2). The last entry, cachedRequestTaskProvider, is what ties the
        // cached request path into adRequester.
        ProviderSetBuilder adRequesterBuilder = ProviderSet.builder(5, 2);
        adRequesterBuilder.addProvider(mediaCacheSignal);
        adRequesterBuilder.addProvider(topics);
        adRequesterBuilder.addProvider(layout);
        adRequesterBuilder.add(adLoaderChain);
        adRequesterBuilder.add(scopeRequestFactory);
        adRequesterBuilder.addProvider(urlHolder);
        adRequesterBuilder.addProvider(cachedRequestTaskProvider);
        ProviderSet adRequesterSet = adRequesterBuilder.build();
        adRequester = DoubleCheck.provider(new SchedulerFactory(appScope, adRequesterSet, 1));
        // One ContextInfo is shared by the renderer selector and the recursive renderer.
        ContextInfo contextInfo = new ContextInfo(appContext);
        rendererCacheProvider = DoubleCheck.provider(LifecycleFactories.RENDERER_CACHE);
        SdkVersionInfo selectorVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        Provider selectorEventLogger = AppComponent2.getEventLoggerProvider(modules);
        Provider selectorConfig = AppComponent2.getAdConfigProvider(modules);
        Provider selectorUiExecutor = AppComponent2.getUiExecutorProvider(modules);
        rendererSelectorProvider = DoubleCheck.provider(new RendererSelectorFactory(auctionSource, selectorVersionInfo, adConfigWrapper, selectorEventLogger, contentContext, contextInfo, rendererCacheProvider, selectorConfig, selectorUiExecutor, 1));
        // Hands this component to the renderer factories while the constructor is still running.
        // Fields assigned after this line, such as rendererMapProvider and rendererSet, are not
        // set yet, so nothing that reaches through componentLazy during construction may rely on
        // them.
        Lazy componentLazy = Lazy.of(this);
        Provider webView = AppComponent2.getWebViewProvider(modules);
        Provider rendererContext;
        WebViewFactory webViewFactory = new WebViewFactory(rendererContext = contentContext, webView, componentLazy, 2);
        Provider renderExecutor = AppComponent2.getRenderExecutorProvider(modules);
        Provider nativeSupport = AppComponent2.getNativeSupportProvider(modules);
        Provider rendererSignals;
        // The two loaders share rendererSignals but differ in their executor, support provider and
        // inner factory; ThirdPartyRendererFactory combines both.
        RendererLoaderFactory thirdPartyLoader = new RendererLoaderFactory(rendererSignals = loaderSignals, renderExecutor, nativeSupport, webViewFactory);
        Provider nativeWebView = AppComponent2.getWebViewProvider(modules);
        NativeRendererFactory nativeRendererFactory = new NativeRendererFactory(rendererContext, nativeWebView, componentLazy);
        Provider nativeRenderExecutor = AppComponent2.getRenderExecutorProvider(modules);
        Provider remoteLoader = AppComponent2.getRemoteLoaderProvider(modules);
        Provider cachedRequest = cachedRequestProvider;
        RendererLoaderFactory nativeLoader = new RendererLoaderFactory(rendererSignals, nativeRenderExecutor, remoteLoader, nativeRendererFactory);
        LoggerHolder rendererAdapterHolder = this.useAdapterHolder;
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(thirdPartyLoader, nativeLoader, rendererAdapterHolder, 2);
        // The rewarded renderer joins rendererSignals, the render executor, an RTB renderer
        // factory and an executor factory built on executorSignals.
        RtbRendererFactory rtbRendererFactory = new RtbRendererFactory(rendererContext, componentLazy);
        Provider rtbScheduled = AppComponent2.getScheduledExecutorProvider(modules);
        RtbExecutorFactory rtbExecutorFactory = new RtbExecutorFactory(executorSignals, rtbScheduled);
        Provider rtbRenderExecutor = AppComponent2.getRenderExecutorProvider(modules);
        RewardedRendererFactory rewardedRenderer = new RewardedRendererFactory(rendererSignals, rtbRenderExecutor, rtbRendererFactory, rtbExecutorFactory);
        ContextSupplier pingContext = AppComponent2.getContextSupplier(modules);
        Provider pingExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Provider pingStore = this.validatorProvider;
        // pingProvider must exist before firstPartyAdProvider, which takes it alongside a separate
        // ping provider from modules.
        pingProvider = DoubleCheck.provider(new BackgroundTaskFactory(pingContext, pingExecutor, pingStore));
        ServiceInfo serviceInfo = AppComponent2.getServiceInfo(modules);
        ListProvider serviceInfoList = new ListProvider(serviceInfo);
        RenderOption defaultOption = RenderDefaults.DEFAULT_OPTION;
        Provider firstPartyUiExecutor = AppComponent2.getUiExecutorProvider(modules);
        SdkVersionInfo firstPartyVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        ConstantFactory firstPartyConstants = AppComponent2.getConstantFactory(modules);
        Provider firstPartyAdapters = this.adapterProvider;
        Provider firstPartyPing = AppComponent2.getPingProvider(modules);
        Provider firstPartyReport = AppComponent2.getReportProvider(modules);
        Provider requestConfig = requestConfigProvider;
        firstPartyAdProvider = DoubleCheck.provider(new FirstPartyAdFactory(defaultOption, rendererContext, firstPartyUiExecutor, pingProvider, firstPartyVersionInfo, firstPartyConstants, firstPartyAdapters, serviceInfoList, firstPartyPing, firstPartyReport, 0));
        SdkVersionInfo firstPartyRendererVersion = AppComponent2.getSdkVersionInfo(modules);
        Provider firstPartyWebView = AppComponent2.getWebViewProvider(modules);
        Provider firstPartyRendererPing = AppComponent2.getPingProvider(modules);
        Provider requester = adRequester;
        FirstPartyRendererFactory firstPartyRendererFactory;
        // The double assignment makes firstPartyRenderer and firstPartyRendererFactory the same
        // object; the map entry uses firstPartyRenderer.
        FirstPartyRendererFactory firstPartyRenderer = firstPartyRendererFactory = new FirstPartyRendererFactory(rendererContext, firstPartyRendererVersion, rendererAdapterHolder, firstPartyWebView, componentLazy, firstPartyAdProvider, firstPartyRendererPing);
        ContextMetrics contextMetrics = new ContextMetrics(appContext);
        ScopeMetrics scopeMetrics = new ScopeMetrics(appScope);
        Lazy recursiveConfig = AppComponent2.getConfigLazy(modules);
        // The recursive renderer combines config, context and scope metrics, the shared
        // ContextInfo, the auction provider and the scheduler.
        CompositeFactory recursiveRenderer = new CompositeFactory(recursiveConfig, contextMetrics, scopeMetrics, contextInfo, auctionSource, scheduler);
        // Four putFactory calls follow for builder(4). The map is wrapped into
        // rendererMapProvider, which both RendererChooser and RenderPipelineFactory receive.
        MapBuilder rendererMapBuilder = MapFactory.builder(4);
        rendererMapBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.putFactory("RtbRendererRewarded", rewardedRenderer);
        rendererMapBuilder.putFactory("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.putFactory("RecursiveRenderer", recursiveRenderer);
        MapFactory rendererMap = rendererMapBuilder.build();
        this.rendererMapProvider = DoubleCheck.provider(new ValueFactory(4, rendererMap));
        Provider chooserExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Provider chooserAuction;
        RendererChooser rendererChooser = new RendererChooser(chooserExecutor, this.rendererMapProvider, chooserAuction = auctionSource, rendererSelectorProvider);
        ContextSupplier pipelineContext = AppComponent2.getContextSupplier(modules);
        Provider pipelineOverride = AppComponent2.getOverrideProvider(modules);
        Provider pipelineExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Provider pipelineStore = this.validatorProvider;
        Provider pipelineFactories = this.factoryProvider;
        // Takes twelve inputs, including requester and rendererChooser, and reaches rendererSet as
        // its fifth argument.
        RenderPipelineFactory renderPipelineFactory = new RenderPipelineFactory(pipelineContext, rendererSignals, chooserAuction, requester, rendererSelectorProvider, pipelineOverride, this.rendererMapProvider, pipelineExecutor, scheduler, pipelineStore, rendererChooser, pipelineFactories);
        Provider adConfigFlags;
        // adConfigFlags and tokenSource are assigned inside the calls. The two addProvider
        // entries, matching builder(2, 0), become adConfigSetProvider for rendererSet.
        FlagFactory adConfigFlag = new FlagFactory(adConfigFlags = adConfig, 1, 0);
        Provider tokenSource;
        tokenSignalProvider = DoubleCheck.provider(new TokenFactory(tokenSource = token, 3));
        ProviderSetBuilder adConfigSetBuilder = ProviderSet.builder(2, 0);
        adConfigSetBuilder.addProvider(adConfigFlag);
        adConfigSetBuilder.addProvider(tokenSignalProvider);
        ProviderSet adConfigSet = adConfigSetBuilder.build();
        adConfigSetProvider = DoubleCheck.provider(new ChainFactory(adConfigSet, 2, 0));
        // A Lazy created from null fills that slot of RendererSetFactory.
        Lazy emptyLazy = Lazy.create(null);
        ContextSupplier networkRequestContext = AppComponent2.getContextSupplier(modules);
        // encodedRequestFactory is shared by NetworkRequestFactory and CacheReaderFactory, and
        // networkRequestFactory is shared by the network loader and the adapter factory, so each
        // is built once before both users.
        NetworkContext networkContextFactory = new NetworkContext(networkRequestContext);
        RequestEncoder requestEncoder = AppComponent2.getRequestEncoder(modules);
        EncodedRequestFactory encodedRequestFactory = new EncodedRequestFactory(requestEncoder);
        ContextSupplier encodedContext = AppComponent2.getContextSupplier(modules);
        ResponseParser responseParser = AppComponent2.getResponseParser(modules);
        Provider disk = AppComponent2.getDiskProvider(modules);
        Provider requestExecutorSource = AppComponent2.getRequestExecutorProvider(modules);
        NetworkRequestFactory networkRequestFactory = new NetworkRequestFactory(encodedContext, responseParser, encodedRequestFactory, disk, requestExecutorSource);
        Provider loaderExecutor = AppComponent2.getRequestExecutorProvider(modules);
        ContextSupplier loaderContext = AppComponent2.getContextSupplier(modules);
        SdkVersionInfo loaderVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        NetworkLoaderFactory networkLoaderFactory = new NetworkLoaderFactory(networkContextFactory, networkRequestFactory, loaderExecutor, loaderContext, loaderVersionInfo);
        NetworkScopeFactory networkScopeFactory = new NetworkScopeFactory(rendererContext);
        NetworkAdapterFactory networkAdapterFactory = new NetworkAdapterFactory(networkScopeFactory, networkRequestFactory);
        ContextSupplier networkAdContext = AppComponent2.getContextSupplier(modules);
        LoggerHolder networkAdapterHolder = this.useAdapterHolder;
        Provider networkExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        Provider networkCacheSource = this.cacheSourceProvider;
        Provider networkStore = this.validatorProvider;
        NetworkAdFactory networkAdFactory = new NetworkAdFactory(networkAdContext, networkAdapterHolder, networkAdapterFactory, networkExecutor, networkCacheSource, networkStore);
        // Named map with a single Network entry; NetworkResponseFactory combines it with the
        // response list.
        NamedMapBuilder networkMapBuilder = NamedMapFactory.builder();
        networkMapBuilder.put("Network", networkAdFactory);
        NamedMapFactory networkMap = networkMapBuilder.build();
        RequestFactory adConfigRequestFactory = new RequestFactory(adConfigFlags, 2, 0);
        tokenConsentProvider = DoubleCheck.provider(new ConsentFactory(tokenSource, 9, null));
        ContextSupplier responseContext = AppComponent2.getContextSupplier(modules);
        LoggerHolder responseAdapterHolder = this.useAdapterHolder;
        SdkVersionInfo responseVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        AdSettings responseSettings = AppComponent2.getAdSettings(modules);
        Provider responseSession = AppComponent2.getSessionProvider(modules);
        Provider responseExecutor = AppComponent2.getRequestExecutorProvider(modules);
        // responseProvider must come before responseHandlerProvider, which wraps it and then
        // becomes a responseSet entry.
        responseProvider = DoubleCheck.provider(new ResponseFactory(responseContext, responseAdapterHolder, responseVersionInfo, responseSettings, responseSession, responseExecutor));
        this.responseHandlerProvider = DoubleCheck.provider(new ResponseHandlerFactory(responseProvider, 2));
        Provider history = AppComponent2.getHistoryProvider(modules);
        historySignalProvider = DoubleCheck.provider(new SetBackedFactory(history, 4, 0));
        visibilityFlagProvider = DoubleCheck.provider(new FlagFactory(visibility, 5, null));
        Provider adLoaderSource = adLoaderProvider;
        InspectorFactory adLoaderInspector = new InspectorFactory(adLoaderSource);
        TopicsFactory scopeTopics = new TopicsFactory(11, appScope);
        ChainFactory urlChain = new ChainFactory(url, 6, null);
        ContextSupplier deviceStateResponseContext = AppComponent2.getContextSupplier(modules);
        Provider deviceStateResponseSource = AppComponent2.getDeviceStateProvider(modules);
        DeviceStateResponse deviceStateResponse = new DeviceStateResponse(deviceStateResponseContext, deviceStateResponseSource);
        deviceStateResponseProvider = DoubleCheck.provider(new InspectorFactory(deviceStateResponse, 6, 0));
        // Seven addProvider calls and two add calls (adLoaderInspector and scopeTopics) follow,
        // matching builder(7, 2). The ResponseListFactory built from the set is shared by
        // NetworkResponseFactory and ResponseProcessorFactory.
        ProviderSetBuilder responseSetBuilder = ProviderSet.builder(7, 2);
        responseSetBuilder.addProvider(adConfigRequestFactory);
        responseSetBuilder.addProvider(tokenConsentProvider);
        responseSetBuilder.addProvider(this.responseHandlerProvider);
        responseSetBuilder.addProvider(historySignalProvider);
        responseSetBuilder.addProvider(visibilityFlagProvider);
        responseSetBuilder.add(adLoaderInspector);
        responseSetBuilder.add(scopeTopics);
        responseSetBuilder.addProvider(urlChain);
        responseSetBuilder.addProvider(deviceStateResponseProvider);
        ProviderSet responseSet = responseSetBuilder.build();
        ResponseListFactory responseListFactory = new ResponseListFactory(responseSet);
        NetworkResponseFactory networkResponseFactory = new NetworkResponseFactory(networkMap, responseListFactory);
        ContextSupplier parserContext = AppComponent2.getContextSupplier(modules);
        Provider parserExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        // The parser and the decoder each get their own context supplier and background executor;
        // the decoder also reads the cache store and cache index through CacheReaderFactory.
        ParserContext parserContextFactory = new ParserContext(parserContext, parserExecutor);
        ParserFactory parserFactory = new ParserFactory(parserContextFactory);
        ParserScopeFactory parserScopeFactory = new ParserScopeFactory(parserFactory, rendererSignals);
        ContextSupplier decoderContext = AppComponent2.getContextSupplier(modules);
        Provider decoderExecutor = AppComponent2.getBackgroundExecutorProvider(modules);
        DecoderContext decoderContextFactory = new DecoderContext(decoderContext, decoderExecutor);
        ContextSupplier cacheReaderContext = AppComponent2.getContextSupplier(modules);
        CacheStore cacheStore = AppComponent2.getCacheStore(modules);
        CacheIndex cacheIndex = AppComponent2.getCacheIndex(modules);
        CacheReaderFactory cacheReaderFactory = new CacheReaderFactory(cacheReaderContext, cacheStore, cacheIndex, encodedRequestFactory);
        DecoderFactory decoderFactory = new DecoderFactory(decoderContextFactory, cacheReaderFactory);
        LoggerHolder processorAdapterHolder = this.useAdapterHolder;
        SdkVersionInfo processorVersionInfo = AppComponent2.getSdkVersionInfo(modules);
        Provider processorExecutor = AppComponent2.getRequestExecutorProvider(modules);
        Provider processorStore = this.validatorProvider;
        ContextSupplier processorContext = AppComponent2.getContextSupplier(modules);
        Provider processorSignals;
        // processorSignals becomes one more name for signalLoaderProvider and is reused as the
        // third rendererSet argument.
        ResponseProcessorFactory responseProcessorFactory = new ResponseProcessorFactory(responseListFactory, decoderFactory, processorSignals = rendererSignals, processorAdapterHolder, processorVersionInfo, processorExecutor, processorStore, processorContext);
        ChannelHolder channelHolder = this.useAddTokenHolder;
        // All thirteen inputs must exist by now, which is why this comes after both the render and
        // the response chains.
        rendererSet = DoubleCheck.provider(new RendererSetFactory(channelHolder, processorAdapterHolder, processorSignals, serverDataBuilder, renderPipelineFactory, adConfigSetProvider, emptyLazy, networkLoaderFactory, adRequestFactory, networkResponseFactory, scheduler, parserScopeFactory, responseProcessorFactory));
        // The factories from here on are stored in fields. Apart from queueProvider,
        // adLoaderSetFactory, scopeListenerFactory and scopeTestMode, none of them is passed to
        // another factory in this constructor.
        Provider adLoaderShared = adLoaderProvider;
        this.adLoaderHolder = new HolderFactory(adLoaderShared);
        this.constantFactory = new ConstantFactory(2, 0);
        Provider adConfigShared;
        adConfigTokenFactory = new TokenFactory(adConfigShared = adConfig, 2, 0);
        adLoaderValueFactory = new ValueFactory(adLoaderShared);
        scopeValueFactory = new ValueFactory(14, appScope);
        // queueProvider is consumed right away, by queueConsentFactory.
        queueProvider = DoubleCheck.provider(ActivityFactories.QUEUE);
        queueConsentFactory = new ConsentFactory(queueProvider, 8, 0);
        contextRequestInfo = new ContextRequestInfo(appContext);
        adConfigReader = new ConfigReader(adConfigShared, 2);
        Provider tokenShared;
        tokenReaderProvider = DoubleCheck.provider(new ReaderFactory(tokenShared = tokenSource, 11, 0));
        adLoaderResponseHandler = new ResponseHandlerFactory(adLoaderShared);
        scopeEventFactory = new ScopeEventFactory(1, appScope);
        scopeInfoFactory = new ScopeInfoFactory(0, appScope);
        adConfigReaderFactory = new ReaderFactory(adConfigShared, 1);
        tokenResponseProvider = DoubleCheck.provider(new ResponseHandlerFactory(tokenShared, 7, 0));
        adLoaderTopics = new TopicsFactory(adLoaderShared);
        scopeStateFactory = new ScopeStateFactory(1, appScope);
        defaultValueFactory = new DefaultValueFactory(4, 0);
        fixedFactory = new FixedFactory(3, 0);
        scopeServiceWrapper = new ServiceWrapper(18, appScope);
        adConfigConsentProvider = DoubleCheck.provider(new ConsentFactory(adConfigShared, 3));
        requestConfigValueProvider = DoubleCheck.provider(new ValueFactory(5, requestConfig));
        tokenConfigProvider = DoubleCheck.provider(new ConfigReader(tokenShared, 6, 0));
        visibilityValueProvider = DoubleCheck.provider(new ValueFactory(visibility, 9));
        adLoaderTestMode = new TestModeFactory(adLoaderShared);
        scopeHandlerFactory = new ScopeHandlerFactory(0, appScope);
        secondaryDefaultValueFactory = new DefaultValueFactory(3, 0);
        cachedRequestChainProvider = DoubleCheck.provider(new ChainFactory(cachedRequest, 7, null));
        adLoaderSetFactory = new SetBackedFactory(adLoaderShared);
        scopeListenerFactory = new ScopeListenerFactory(1, appScope);
        // Two add calls follow for builder(0, 2). adLoaderSetFactory and scopeListenerFactory
        // become the listener set behind listenerSetProvider.
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(0, 2);
        listenerSetBuilder.add(adLoaderSetFactory);
        listenerSetBuilder.add(scopeListenerFactory);
        ProviderSet listenerSet = listenerSetBuilder.build();
        listenerSetProvider = DoubleCheck.provider(new ReaderFactory(listenerSet, 6));
        scopeTokenFactory = new TokenFactory(5, appScope);
        noOpFactory = new NoOpFactory();
        scopeDataFactory = new ScopeDataFactory(1, appScope);
        scopeTestMode = new TestModeFactory(10, appScope);
        // A single add for builder(0, 1). scopeTestMode is the only entry of the set read by
        // scopeTestModeSetProvider.
        ProviderSetBuilder testModeSetBuilder = ProviderSet.builder(0, 1);
        testModeSetBuilder.add(scopeTestMode);
        ProviderSet testModeSet = testModeSetBuilder.build();
        scopeTestModeSetProvider = DoubleCheck.provider(new ReaderFactory(testModeSet, 5));
        simpleFactory = new SimpleFactory(5, 0);
        secondaryFixedFactory = new FixedFactory(2, 0);
    }

    /**
     * The constructor calls this after modules is set, because it reads this.modules. It creates
     * the logger holder first, since most later objects here take it, and assigns each field
     * before the next statement that reads it. That means validatorProvider before
     * useAddTokenHolder, useAdFormatHolder before factoryProvider, contextBinder and stateProvider
     * before adapterProvider, adapterProvider before the stage map, and factoryProvider before the
     * signal pipeline.
     */
    public final void initCore(AppContext context) {
        LoggerHolder loggerHolder = new LoggerHolder(context);
        useAdapterHolder = loggerHolder;
        this.requestFactory = new RequestFactory(5, loggerHolder);
        AppComponent2 component = this.modules;
        Provider storeSource = component.storeSourceProvider;
        this.validatorProvider = DoubleCheck.provider(new ServiceWrapper(17, storeSource));
        // Assigned and read in one expression so that adFormatHolder can be passed to
        // ThreadFactory2 just below.
        Provider adFormatHolder = this.useAdFormatHolder = DoubleCheck.provider(new TopicsFactory(7, loggerHolder));
        ContextSupplier contextSupplier = component.contextSupplier;
        Provider requestQueue = component.requestQueueProvider;
        Clock clock = component.clock;
        RequestFactory requests = this.requestFactory;
        Provider logging = component.loggingProvider;
        LoggerHolder adapterHolder;
        // adapterHolder is loggerHolder under another name; the ChannelHolder below receives it
        // too.
        Provider factories = this.factoryProvider = DoubleCheck.provider(new ThreadFactory2(contextSupplier, requestQueue, clock, adapterHolder = loggerHolder, adFormatHolder, requests, logging));
        Lazy configLazy = component.configLazy;
        ContextSupplier tokenContext = component.contextSupplier;
        SdkVersionInfo sdkVersionInfo = component.sdkVersionInfo;
        Provider store = this.validatorProvider;
        useAddTokenHolder = new ChannelHolder(configLazy, tokenContext, sdkVersionInfo, adapterHolder, requests, store, factories);
        this.contextBinder = new ContextBinder(tokenContext);
        this.adapterLoggerFactory = new AdapterLoggerFactory(loggerHolder);
        Provider state = stateProvider = DoubleCheck.provider(StateFactories.STATE);
        ContextSupplier adapterContext = component.contextSupplier;
        ContextBinder binder = this.contextBinder;
        SdkVersionInfo adapterVersionInfo = component.sdkVersionInfo;
        AdapterLoggerFactory adapterLogger = this.adapterLoggerFactory;
        this.adapterProvider = DoubleCheck.provider(new AdapterFactory(adapterContext, binder, adapterVersionInfo, adapterLogger, state));
        // Two lifecycle stage providers are keyed by PipelineStage values and combined with
        // adapterProvider into stagesProvider.
        signalsStageProvider = DoubleCheck.provider(LifecycleFactories.SIGNALS_STAGE);
        rendererStageProvider = DoubleCheck.provider(StageFactories.RENDERER_STAGE);
        int mapMarker = MapFactory.initMarker;
        MapBuilder stageMapBuilder = new MapBuilder(2);
        stageMapBuilder.put(PipelineStage.SIGNALS, signalsStageProvider);
        stageMapBuilder.put(PipelineStage.RENDERER, rendererStageProvider);
        MapFactory stageMap = stageMapBuilder.build();
        Provider adapters = this.adapterProvider;
        StageMapFactory stageMapFactory = new StageMapFactory(adapters, stageMap);
        stagesProvider = DoubleCheck.provider(new ListProvider(stageMapFactory));
        int setMarker = ProviderSet.initMarker;
        // Built directly, without ProviderSet.builder: two source providers go in the first list
        // and the second list stays empty.
        List individualProviders = ListUtils.newList(2);
        List collectionProviders = ListUtils.newList(0);
        individualProviders.add(LifecycleDefaults.SIGNAL_SOURCE);
        individualProviders.add(LifecycleFactories.EXTRA_SIGNAL_SOURCE);
        ProviderSet signalSources = new ProviderSet(individualProviders, collectionProviders);
        AppComponent2 pipelineComponent = this.modules;
        Provider pipelineFactories = this.factoryProvider;
        Provider handler = pipelineComponent.handlerProvider;
        // signalPipelineProvider is set and read in one expression. signalPipelineHolder wraps it
        // and becomes a signalSet entry in the constructor.
        Provider pipeline = this.signalPipelineProvider = DoubleCheck.provider(new SignalPipelineFactory(pipelineFactories, signalSources, handler));
        signalPipelineHolder = DoubleCheck.provider(new HolderFactory(pipeline, 5, 0));
        Provider adLoaderSource = pipelineComponent.adLoaderProvider;
        Lazy adLoaderConfig = pipelineComponent.configLazy;
        // adLoaderProvider is set here and also wrapped in adLoaderWrapper right away, because
        // signalSet in the constructor takes the wrapper.
        Provider adLoader = adLoaderProvider = DoubleCheck.provider(new LinkFactory(adLoaderSource, adLoaderConfig, 1));
        adLoaderWrapper = new ServiceWrapper(adLoader);
        // The cache chain runs cacheSourceProvider and GmsCacheClient into CacheLoader and
        // CacheSignalSource. The constructor reuses gmsCacheClient for cached requests, and
        // cacheSourceProvider for cached requests and the network ad factory.
        Provider cacheSource = this.cacheSourceProvider = DoubleCheck.provider(ActivityFactories.CACHE_SOURCE);
        ContextSupplier cacheContext = pipelineComponent.contextSupplier;
        CacheContext cacheContextFactory = new CacheContext(cacheContext);
        Provider gms = pipelineComponent.gmsProvider;
        GmsCacheClient cacheClient = gmsCacheClient = new GmsCacheClient(cacheContextFactory, gms);
        AdSettings adSettings = pipelineComponent.adSettings;
        CacheLoader cacheLoader = new CacheLoader(cacheClient, adSettings);
        cacheSignalSource = new CacheSignalSource(cacheSource, cacheLoader);
    }

    /**
     * Returns appContext.remoteConfig after passing it to Checks.requireNonNull. Nothing is
     * cached, so each call reads the field again.
     */
    @Override
    public final RemoteConfig getRemoteConfig() {
        RemoteConfig remoteConfig = appContext.remoteConfig;
        Checks.requireNonNull(remoteConfig);
        return remoteConfig;
    }

    /**
     * Returns the value of adRequester cast to AdRequester; a value of any other type would throw
     * ClassCastException at the cast.
     */
    @Override
    public final AdRequester getAdRequester() {
        return (AdRequester) adRequester.get();
    }

    /**
     * Returns the value of rendererSet, the end of the render and response chain, cast to
     * RendererSet.
     */
    @Override
    public final RendererSet getRendererSet() {
        return (RendererSet) rendererSet.get();
    }

    /**
     * Creates a new RequestHandler on every call, passing modules and self so the handler can
     * reach this component's graph, plus the caller's job and renderer.
     */
    @Override
    public final RequestHandler newRequestHandler(RequestJob job, RequestRenderer renderer) {
        return new RequestHandler(modules, self, job, renderer);
    }

    /**
     * Reads the timer held by appScope; the component keeps no timer of its own.
     */
    @Override
    public final Timer getTimer() {
        return appScope.timer;
    }

    /**
     * Casts the value of validatorProvider, the wrapper around modules.storeSourceProvider, to
     * Store.
     */
    @Override
    public final Store getStore() {
        return (Store) validatorProvider.get();
    }
}
