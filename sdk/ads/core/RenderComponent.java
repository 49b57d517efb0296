/*
 * Builds the object graph for one ad-rendering scope from the app-wide component, the request, the
 * renderer settings and the optional signals supplier and native extras, and hands out a renderer
 * factory, a signal factory and per-slot sessions. Construction follows a fixed order. The
 * constructor stores sharedComponent and contextHolder, initCoreProviders fills the non-final core
 * fields, and the constructor then builds setting handlers, signal tasks, renderer maps and the
 * network chain. It calls initLegacyProviders once every provider that method reads exists, then
 * sets the last final fields. Many factories take the same providers, such as coreProvider and
 * topicsProvider, so one provider often feeds a dozen consumers. The four overriding methods only
 * read providers built here or create sessions.
 */
package ads.core;

import config.ConfigDefaults;
import defaults.DefaultFactories;
import factories.InspectorDataFactory;
import factories.SignalSourceFactory;
import java.util.List;
import presets.PresetFactories;
import request.AdRequestInfo;
import session.SessionCallback;
import shared.Lists;
import shared.PrivacyConsentFactory;
import sources.SourceFactories;
import stores.StoreFactories;

/**
 * Each collaborator is created during construction, and factories are mostly handed providers
 * rather than built values, so the whole graph is linked before any accessor runs.
 */
public final class RenderComponent extends RenderComponentBase {
  /**
   * Built from the custom renderer settings as the first step of initCoreProviders. It is the most
   * widely shared input: signals, trackers, network, first-party and renderer-loader factories all
   * take it.
   */
  public SettingsCore coreProvider;

  public ValueProvider signalsProvider;

  public ValueProvider rendererProvider;

  public ValueProvider configProvider;

  public NetworkHandler networkHandler;

  public RendererRegistry rendererRegistry;

  public ValueProvider sessionStoreProvider;

  public ValueProvider preloadManagerProvider;

  public ValueProvider signalSourceProvider;

  public ValueProvider rendererSourceProvider;

  public ValueProvider sourceRegistryProvider;

  public ValueProvider platformSourceProvider;

  public ValueProvider platformSignalProvider;

  public ValueProvider cacheGroupProvider;

  public InspectorDataFactory cacheInspectorFactory;

  public ValueProvider cacheStateProvider;

  public CacheStore cacheStore;

  public ValueProvider cacheServiceProvider;

  /**
   * Last field written by initCoreProviders. Its two presized lists hold the platform signal and
   * cache service providers in one and the source registry and cache inspector in the other. The
   * constructor reads it right after that call to build the SignalSetFactory behind
   * appContextProvider.
   */
  public ProviderSet signalSourceSet;

  /**
   * This field and every non-final field after it, up to requestContextFactory, is set by
   * initLegacyProviders. They stay null until that method runs near the end of the constructor.
   */
  public TopicsObservationFactory queueObservationFactory;

  public RequestListenerFactory requestListenerFactory;

  public SignalWatcherFactory trackerWatcherFactory;

  public ValueProvider signalsGroupProvider;

  public LinkedFactory queueLinkFactory;

  public RequestBoundFactory requestBoundFactory;

  public RequestInfoFactory requestInfoFactory;

  public ConstantFactory constantFactory;

  public EmptyFactory emptyFactory;

  public InspectorDataFactory requestInspectorFactory;

  public ValueProvider trackerConsentProvider;

  public ValueProvider requestTrackerSettingProvider;

  public ValueProvider signalsWatcherProvider;

  public ValueProvider taskSettingProvider;

  public TestModeFactory queueTestModeFactory;

  public RequestHandlerFactory requestHandlerFactory;

  public ConstantFactory fallbackConstantFactory;

  public ValueProvider preloadCookieProvider;

  public ListenerFactory queueListenerFactory;

  public RequestUpdateFactory requestUpdateFactory;

  public ValueProvider listenerGroupProvider;

  public ProviderAdapterFactory requestAdapterFactory;

  public DefaultFactory defaultFactory;

  public RequestContextFactory requestContextFactory;

  /**
   * Field initializers run before the constructor body, so this is already set when the body
   * starts. The session methods pass it so each session holds the component that created it.
   */
  public final RenderComponent self = this;

  /**
   * App-wide component that supplies executors, contexts, settings and stores. It is read both
   * through its fields and through static AppComponent2 accessors, and it is handed to every
   * session this component creates.
   */
  public final AppComponent2 sharedComponent;

  public final ContextHolder contextHolder;

  public final ValueProvider appContextProvider;

  public final ValueProvider topicsProvider;

  public final ValueProvider optOutProvider;

  public final ValueProvider privacyProvider;

  public final ValueProvider settingsProvider;

  /**
   * Combines the request info given to the constructor with scheduler, ad configuration, settings
   * and request history. The render request factory, the recursive renderer, the renderer
   * fallback, the render task and the render pipeline all share this one provider.
   */
  public final ValueProvider requestPipelineProvider;

  public final ValueProvider queueProvider;

  public final ValueProvider adSignalsProvider;

  public final ValueProvider adSignalsConfigProvider;

  public final ValueProvider taskChainProvider;

  public final ValueProvider boundTaskProvider;

  public final ValueProvider extrasProvider;

  public final ValueProvider topicsQueueProvider;

  public final ValueProvider topicsViewProvider;

  /**
   * Wraps contextHolder. It is used twice: inside contextGroup for the context set, and again by
   * RendererDirectoryFactory.
   */
  public final ContextFactory contextFactory;

  public final ValueProvider trackerProvider;

  public final ValueProvider trackerStepProvider;

  public final ValueProvider lifecycleStepProvider;

  public final ValueProvider consentObservationProvider;

  public final ValueProvider requestTrackerProvider;

  public final ValueProvider requestCookieProvider;

  public final ValueProvider cookieTestModeProvider;

  public final ValueProvider preloadProvider;

  public final ValueProvider preloadSettingProvider;

  public final ValueProvider signalFactoryProvider;

  public final ValueProvider lifecycleProvider;

  public final ValueProvider renderRequestProvider;

  public final ValueProvider gestureProvider;

  public final ValueProvider scheduledGestureProvider;

  public final ValueProvider viewContainerProvider;

  public final ValueProvider firstPartyLoaderProvider;

  public final ValueProvider firstPartyOptionsProvider;

  public final ValueProvider firstPartyTrackerProvider;

  public final ValueProvider rendererFallbackProvider;

  public final ValueProvider rendererDirectoryProvider;

  public final ValueProvider signalsAdapterProvider;

  public final ValueProvider cookieGroupProvider;

  public final ValueProvider signalsConsentProvider;

  public final ValueProvider networkSignalProvider;

  public final ValueProvider networkLinkProvider;

  public final ValueProvider networkListenersProvider;

  public final ValueProvider taskBrowserProvider;

  public final ValueProvider networkConfigProvider;

  /**
   * Backs getRendererFactory. It is assigned near the end of the constructor because its factory
   * needs the setting handlers, render pipeline, cookie group, ad loader and the whole network
   * chain, all of which are built first.
   */
  public final ValueProvider rendererLoaderProvider;

  public final ContentVerticalFactory cacheVerticalFactory;

  public final SupportFactory supportFactory;

  public final ProviderAdapterFactory trackerAdapterFactory;

  public final NpaSettingFactory cacheSettingFactory;

  public final NpaSettingFactory requestSettingFactory;

  public final SettingsFactory settingsFactory;

  public final GroupFactory trackerGroupFactory;

  public final ValueProvider signalsLinkProvider;

  public final RequestLinkFactory requestLinkFactory;

  public final ContentVerticalFactory requestVerticalFactory;

  public final NpaSettingFactory extrasSettingFactory;

  public final SharedFactory sharedFactory;

  public final ValueProvider requestGroupProvider;

  /**
   * adSignalsSupplier and nativeExtras may be null, since each is wrapped with
   * InstanceProvider.ofNullable. Every factory receives a field's current value, so any field read
   * here must already be assigned. A field that is still unset would be passed as null.
   */
  public RenderComponent(AppComponent2 sharedComponent, PageDataSource pageDataProvider,
      ContextHolder contextHolder, AdRequestSource adRequestProvider,
      RendererSettings customRendererSettings, AdRequestInfo adRequest,
      SignalsSupplier adSignalsSupplier, NativeExtras nativeExtras) {
    this.sharedComponent = sharedComponent;
    this.contextHolder = contextHolder;
    // Must come after the two assignments above, because it reads sharedComponent. It must also
    // come before everything below, because it sets coreProvider, rendererProvider,
    // configProvider, signalsProvider, signalSourceSet and the other core fields that later lines
    // pass on.
    initCoreProviders(customRendererSettings);
    // Reads signalSourceSet, which exists only after initCoreProviders. Together with the general
    // executor it becomes appContextProvider, which is later given to the topics view, ad loader,
    // third-party and RTB renderers, render pipeline, network fetch, network pipeline and renderer
    // loader.
    SignalSetFactory signalSetFactory = new SignalSetFactory(this.signalSourceSet);
    // The same value is passed to lifecycleStepProvider and to LifecycleSignal below.
    SupportFactory lifecycleSupport = androidx.lifecycle.e0_2.L;
    this.appContextProvider = CachingProvider.of(
        new TaskFactory(sharedComponent.executorProvider, signalSetFactory));

    // Handlers keyed by setting name
    NpaSettingFactory npaSetting = new NpaSettingFactory(2, sharedComponent.npaSetting);
    InspectorDataFactory inspectorServerData =
        new InspectorDataFactory(3, sharedComponent.debugSettingsProvider);
    // The builder size matches the two put calls that follow. This map is later joined with the
    // nine-entry map into SettingHandlersFactory.
    ProviderMapBuilder settingsBuilder = ProviderMap.builder(2);
    settingsBuilder.put("setAppMeasurementNPA", npaSetting);
    settingsBuilder.put("setInspectorServerData", inspectorServerData);
    ProviderMap settingHandlers = settingsBuilder.build();
    // Built from the custom renderer settings and the app context provider. It is reused by the
    // cookie setting handler, the topics queue and view, the topics and page signals, the consent
    // and lifecycle signals, the renderer loaders and the network topics factory.
    this.topicsProvider = CachingProvider.of(
        new TopicsFactory(customRendererSettings, sharedComponent.contextProvider));
    CookieSettingFactory cookieSetting = new CookieSettingFactory(this.topicsProvider, 0, 0);
    RenderInBrowserFactory renderInBrowser =
        new RenderInBrowserFactory(sharedComponent.browserSettingsProvider, 0);
    // Kept in a field and also registered in the settings map under the content URL opt-out key,
    // so both uses share this provider.
    this.optOutProvider = CachingProvider.of(
        new NpaSettingFactory(1, sharedComponent.contentSettings));
    ContentVerticalFactory contentVertical =
        new ContentVerticalFactory(0, sharedComponent.contentSettings);
    ConsentConfigFactory consentConfig =
        new ConsentConfigFactory(sharedComponent.contextProvider, 1, 0);
    InspectorGestureFactory inspectorGesture =
        new InspectorGestureFactory(1, sharedComponent.debugSettingsProvider);
    TestModeFactory testMode = new TestModeFactory(1, sharedComponent.debugSettingsProvider);
    // Uses OnceProvider.of rather than CachingProvider.of, like the two gesture providers further
    // down. It is also placed in the settings map under the privacy-preserving consent key.
    this.privacyProvider = OnceProvider.of(PrivacyConsentFactory.INSTANCE);
    TopicsApiFactory topicsApi = new TopicsApiFactory(sharedComponent.contextProvider);
    TopicsObservationFactory topicsObservation = new TopicsObservationFactory(0, topicsApi);
    // builder(9) matches the nine put calls below. Each key is a setting name and each value is
    // the provider built for it above.
    ProviderMapBuilder moreSettingsBuilder = ProviderMap.builder(9);
    moreSettingsBuilder.put("setCookie", cookieSetting);
    moreSettingsBuilder.put("setRenderInBrowser", renderInBrowser);
    moreSettingsBuilder.put("contentUrlOptedOutSetting", this.optOutProvider);
    moreSettingsBuilder.put("contentVerticalOptedOutSetting", contentVertical);
    moreSettingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
    moreSettingsBuilder.put("setInspectorGesture", inspectorGesture);
    moreSettingsBuilder.put("setTestMode", testMode);
    moreSettingsBuilder.put("setPrivacyPreservingApiConsent", this.privacyProvider);
    moreSettingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
    ProviderMap moreSettingHandlers = moreSettingsBuilder.build();
    // Joins both maps. RendererLoaderFactory is the only consumer, so the setting handlers reach
    // callers only through getRendererFactory.
    SettingHandlersFactory settingHandlersFactory =
        new SettingHandlersFactory(settingHandlers, moreSettingHandlers);

    AdConfigurationFactory adConfiguration = new AdConfigurationFactory(
        sharedComponent.adConfigProvider, sharedComponent.appInfoProvider,
        sharedComponent.deviceInfoProvider);
    // Reads rendererProvider, which initCoreProviders set. Every consumer of settingsProvider
    // therefore depends on that earlier call.
    this.settingsProvider = CachingProvider.of(
        new SettingsProviderFactory(customRendererSettings, this.rendererProvider, 0));
    // The only place the AdRequestInfo passed to the constructor enters the graph. The other
    // request input, adRequestProvider, feeds the request-scoped factories instead.
    this.requestPipelineProvider = CachingProvider.of(
        new RequestPipelineFactory(adRequest, sharedComponent.schedulerProvider,
            adConfiguration, this.settingsProvider, sharedComponent.requestHistoryProvider));
    // Feeds queueObservation in the signal-factory set and AggregateSignal in the signal task set.
    this.queueProvider = CachingProvider.of(
        new QueueFactory(sharedComponent.contextProvider, sharedComponent.timeSource, 5));
    TopicsObservationFactory queueObservation =
        new TopicsObservationFactory(this.queueProvider, 10, 0);
    // ofNullable accepts a missing signals supplier. The same wrapper also feeds
    // signalsObservation in the signal task set.
    InstanceProvider signalsSupplierInstance = InstanceProvider.ofNullable(adSignalsSupplier);
    // Reads preloadManagerProvider from initCoreProviders. adSignalsConfigProvider,
    // signalsAdapterProvider, signalsConsentProvider, signalsLinkProvider and, in
    // initLegacyProviders, signalsGroupProvider and signalsWatcherProvider all wrap this provider.
    this.adSignalsProvider = CachingProvider.of(
        new SignalsFactory(this.preloadManagerProvider, signalsSupplierInstance, 2));
    this.adSignalsConfigProvider = CachingProvider.of(
        new InspectorDataFactory(this.adSignalsProvider, 12));
    // Combines configProvider with the clock. boundTaskProvider wraps it, and later
    // taskBrowserProvider and the legacy taskSettingProvider wrap it too.
    this.taskChainProvider = CachingProvider.of(
        new TaskChainFactory(this.configProvider, sharedComponent.clockProvider, 2));
    this.boundTaskProvider = CachingProvider.of(new BoundFactory(this.taskChainProvider, 3));
    CookieSettingFactory cacheCookie = new CookieSettingFactory(this.cacheGroupProvider);
    RequestScopedFactory requestScoped = new RequestScopedFactory(9, adRequestProvider);
    // Shared by extrasVertical in the signal-factory set, extrasCookie in the network steps and
    // extrasSettingFactory.
    this.extrasProvider = CachingProvider.of(
        new ExtrasFactory(sharedComponent.debugSettingsProvider, this.coreProvider,
            this.rendererProvider, 1));
    ContentVerticalFactory extrasVertical = new ContentVerticalFactory(this.extrasProvider, 7, 0);
    TopicsAdapterFactory topicsAdapter = new TopicsAdapterFactory(this.topicsProvider);
    // Joins topicsProvider with topicsAdapter. RequestSignal, AdapterSignal and AdLoaderFactory
    // read it, and topicsAdapter itself is also handed to AdapterSignal and AdLoaderFactory.
    this.topicsQueueProvider = CachingProvider.of(
        new QueueFactory(this.topicsProvider, topicsAdapter, 2));
    this.topicsViewProvider = CachingProvider.of(
        new ViewFactory(this.appContextProvider, this.topicsProvider, 3));

    // Most signals from here on are wrapped in a task factory together with an executor, and the
    // wrapper is what enters the signal task set. RequestSignal, PageSignal, AggregateSignal,
    // AdapterSignal, TimedConfigSignal, ConsentSignal, LifecycleSignal and TopicsSignalSource are
    // added directly instead.
    DeviceInfoSignal deviceInfoSignal = new DeviceInfoSignal(sharedComponent.deviceStateProvider,
        this.coreProvider, sharedComponent.contextProvider, sharedComponent.buildInfoProvider);
    TaskChainFactory deviceInfoTask =
        new TaskChainFactory(deviceInfoSignal, sharedComponent.executorProvider, 3);
    this.contextFactory = new ContextFactory(contextHolder);
    GroupFactory contextGroup = new GroupFactory(this.contextFactory, 9);
    // The counts match one add and one addAll. Every ProviderSet.builder call here follows that
    // pattern: the first count equals the add calls and the second the addAll calls. contextSet is
    // reused by contextSetSignal, PageSignal and contextSetListener.
    ProviderSetBuilder contextSetBuilder = ProviderSet.builder(1, 1);
    contextSetBuilder.addAll(contextGroup);
    contextSetBuilder.add(DefaultFactories.BASE);
    ProviderSet contextSet = contextSetBuilder.build();
    SetSignalSource contextSetSignal =
        new SetSignalSource(sharedComponent.contextProvider, contextSet);
    SignalTaskFactory contextSetTask =
        new SignalTaskFactory(contextSetSignal, sharedComponent.executorProvider, 2);
    AppInfoSignal appInfoSignal = new AppInfoSignal(sharedComponent.packageInfoProvider,
        sharedComponent.windowInfoProvider, sharedComponent.appStateProvider);
    ScheduledFactory appInfoTask =
        new ScheduledFactory(appInfoSignal, sharedComponent.executorProvider, 4, 0);
    TopicsSignal topicsSignal = new TopicsSignal(this.topicsProvider);
    QueueFactory topicsTask = new QueueFactory(topicsSignal, sharedComponent.executorProvider, 4);
    DisplaySignal displaySignal = new DisplaySignal(sharedComponent.contextProvider);
    SignalJobFactory displayTask =
        new SignalJobFactory(displaySignal, sharedComponent.executorProvider, 4);
    PowerSignal powerSignal = new PowerSignal(sharedComponent.contextProvider);
    SignalWorkFactory powerTask =
        new SignalWorkFactory(powerSignal, sharedComponent.executorProvider, 4, 0);
    ConfigSignal configSignal = new ConfigSignal(sharedComponent.contextProvider,
        sharedComponent.configSource, sharedComponent.consentSource);
    SignalStepFactory configTask =
        new SignalStepFactory(configSignal, sharedComponent.executorProvider, 5);
    SignalsFactory deviceStateTask = new SignalsFactory(sharedComponent.deviceStateProvider,
        sharedComponent.executorProvider, 3);
    AudioSignal audioSignal = new AudioSignal(sharedComponent.contextProvider);
    SignalSourceFactory audioTask =
        new SignalSourceFactory(audioSignal, sharedComponent.executorProvider, 4);
    SignalStepFactory storageStateTask = new SignalStepFactory(
        sharedComponent.storageStateProvider, sharedComponent.executorProvider, 4);
    new EmptyFactory(6, 0);
    RequestScopedFactory executorTask =
        new RequestScopedFactory(sharedComponent.executorProvider, 8, 0);
    NetworkStateSignal networkStateSignal = new NetworkStateSignal(
        sharedComponent.networkStateProvider, sharedComponent.contextProvider);
    SignalWorkFactory networkStateTask =
        new SignalWorkFactory(networkStateSignal, sharedComponent.executorProvider, 5, 0);
    new PlaceholderSource();
    InspectorDataFactory executorInspector =
        new InspectorDataFactory(sharedComponent.executorProvider, 16, 0);
    MediaSignal mediaSignal = new MediaSignal(sharedComponent.browserSettingsProvider);
    SignalWrapperFactory mediaTask =
        new SignalWrapperFactory(mediaSignal, sharedComponent.executorProvider, 5, 0);
    BuildSignal buildSignal = new BuildSignal(sharedComponent.buildInfoProvider);
    SignalTaskFactory buildTask =
        new SignalTaskFactory(buildSignal, sharedComponent.executorProvider, 1);
    StorageSignal storageSignal = new StorageSignal(sharedComponent.contextProvider);
    ViewFactory storageTask = new ViewFactory(storageSignal, sharedComponent.executorProvider, 5);
    // ofNullable lets nativeExtras be null. The signal then receives the wrapper rather than the
    // raw value.
    InstanceProvider nativeExtrasInstance = InstanceProvider.ofNullable(nativeExtras);
    NativeExtrasSignal nativeExtrasSignal = new NativeExtrasSignal(nativeExtrasInstance);
    ViewFactory nativeExtrasTask =
        new ViewFactory(nativeExtrasSignal, sharedComponent.executorProvider, 4);
    // Receives coreProvider and DefaultFactories.BASE, which is also added to contextSet and
    // handed to ConsentSignal and LifecycleSignal.
    SettingsSignal settingsSignal = new SettingsSignal(sharedComponent.settingsStoreProvider,
        this.coreProvider, DefaultFactories.BASE);
    SignalSourceFactory settingsTask =
        new SignalSourceFactory(settingsSignal, sharedComponent.executorProvider, 3);
    new IdleFactory(3, 0);
    InspectorGestureFactory executorGesture =
        new InspectorGestureFactory(sharedComponent.executorProvider, 0);
    InspectorSignal inspectorSignal = new InspectorSignal(sharedComponent.debugSettingsProvider);
    // From here through packageTask, every task except localeTasks gets its executor from
    // AppComponent2.signalExecutorOf instead of sharedComponent.executorProvider. localeTasks
    // takes the context instead.
    TaskChainFactory inspectorTask = new TaskChainFactory(inspectorSignal,
        AppComponent2.signalExecutorOf(sharedComponent), 4);
    CoreSettingsSignal coreSettingsSignal = new CoreSettingsSignal(this.coreProvider);
    TaskFactory coreSettingsTask = new TaskFactory(coreSettingsSignal,
        AppComponent2.signalExecutorOf(sharedComponent), 3);
    SettingsStateSignal settingsStateSignal = new SettingsStateSignal(this.coreProvider,
        AppComponent2.settingsStateOf(sharedComponent));
    SignalTimeoutFactory settingsStateTask = new SignalTimeoutFactory(settingsStateSignal,
        AppComponent2.signalExecutorOf(sharedComponent), 3);
    ContextConfigSignal contextConfigSignal = new ContextConfigSignal(
        AppComponent2.contextOf(sharedComponent), this.coreProvider,
        AppComponent2.configOf(sharedComponent));
    SignalGuardFactory contextConfigTask = new SignalGuardFactory(contextConfigSignal,
        AppComponent2.signalExecutorOf(sharedComponent), 3);
    ConfigStateSignal configStateSignal =
        new ConfigStateSignal(AppComponent2.configOf(sharedComponent));
    SignalGuardFactory configStateTask = new SignalGuardFactory(configStateSignal,
        AppComponent2.signalExecutorOf(sharedComponent), 2);
    LocaleSignal localeSignal = new LocaleSignal(AppComponent2.contextOf(sharedComponent));
    SignalGroupFactory localeTasks = new SignalGroupFactory(localeSignal,
        AppComponent2.contextOf(sharedComponent), 5);
    ContextStateSignal contextStateSignal = new ContextStateSignal(
        AppComponent2.contextOf(sharedComponent), AppComponent2.contextStateOf(sharedComponent));
    SignalTimeoutFactory contextStateTask = new SignalTimeoutFactory(contextStateSignal,
        AppComponent2.signalExecutorOf(sharedComponent), 4);
    PackageSignal packageSignal = new PackageSignal(AppComponent2.contextOf(sharedComponent));
    SignalWrapperFactory packageTask = new SignalWrapperFactory(packageSignal,
        AppComponent2.signalExecutorOf(sharedComponent), 4, 0);
    // Added to the signal task set directly, not through a task wrapper.
    RequestSignal requestSignal = new RequestSignal(this.coreProvider, this.topicsQueueProvider,
        AppComponent2.contentSettingsOf(sharedComponent));
    PageDataFactory pageData = new PageDataFactory(pageDataProvider);
    PageSignal pageSignal = new PageSignal(pageData, this.topicsProvider, contextSet);
    // trackerStepProvider wraps this provider. The request tracker further down is a separate
    // provider built from the same tracker store and coreProvider.
    this.trackerProvider = CachingProvider.of(
        new TrackerFactory(AppComponent2.trackerStoreOf(sharedComponent),
            AppComponent2.timeSourceOf(sharedComponent), this.coreProvider, 2));
    // Widely shared: trackerSource, AggregateSignal, trackerBrowser, trackerScoped,
    // trackerAdapterFactory and trackerGroupFactory read it, as do the legacy tracker watcher and
    // consent providers.
    this.trackerStepProvider = CachingProvider.of(
        new SignalStepFactory(AppComponent2.trackerStoreOf(sharedComponent),
            this.trackerProvider, 1));
    // Used both by AggregateSignal and by RenderRequestFactory, linking signal collection and
    // render requests to the same tracker step.
    TrackerSource trackerSource = new TrackerSource(this.trackerStepProvider);
    // Takes the most inputs of any signal: context, tracker source, event logger, tracker step,
    // queue, coreProvider, configProvider, timing and latency.
    AggregateSignal aggregateSignal = new AggregateSignal(
        AppComponent2.contextOf(sharedComponent), trackerSource,
        AppComponent2.eventLoggerOf(sharedComponent), this.trackerStepProvider,
        this.queueProvider, this.coreProvider, this.configProvider,
        AppComponent2.timingOf(sharedComponent), AppComponent2.latencyOf(sharedComponent));
    SignalGroupFactory trackerStoreTasks = new SignalGroupFactory(
        AppComponent2.trackerStoreOf(sharedComponent), this.coreProvider, 3);
    ListenerFactory contextSetListener = new ListenerFactory(contextSet, 11);
    RendererSettingsFactory rendererSettingsFactory =
        new RendererSettingsFactory(customRendererSettings);
    RenderInBrowserFactory rendererSettingsTask =
        new RenderInBrowserFactory(rendererSettingsFactory, 7);
    AdapterSignal adapterSignal = new AdapterSignal(topicsAdapter, this.topicsQueueProvider,
        AppComponent2.contextOf(sharedComponent), this.configProvider, 1);
    TopicsObservationFactory signalsObservation =
        new TopicsObservationFactory(9, signalsSupplierInstance);
    TimedConfigSignal timedConfigSignal = new TimedConfigSignal(this.coreProvider,
        AppComponent2.configOf(sharedComponent), AppComponent2.timeSourceOf(sharedComponent));
    // Bound to the UI executor and to the lifecycleSupport value read at the top. lifecycleTask
    // then moves it onto the signal executor.
    this.lifecycleStepProvider = CachingProvider.of(
        new SignalStepFactory(AppComponent2.uiExecutorOf(sharedComponent),
            AppComponent2.contextOf(sharedComponent), lifecycleSupport, 3));
    SignalWorkFactory lifecycleTask = new SignalWorkFactory(this.lifecycleStepProvider,
        AppComponent2.signalExecutorOf(sharedComponent), 3);
    // Shared by ConsentSignal and by rtbAdapter in the RTB renderer.
    this.consentObservationProvider = CachingProvider.of(
        new TopicsObservationFactory(8, AppComponent2.consentStoreOf(sharedComponent)));
    ConsentSignal consentSignal = new ConsentSignal(
        AppComponent2.signalExecutorOf(sharedComponent), DefaultFactories.BASE,
        AppComponent2.consentConfigOf(sharedComponent), this.topicsProvider, this.coreProvider,
        this.consentObservationProvider, AppComponent2.consentStoreOf(sharedComponent),
        AppComponent2.consentFlagsOf(sharedComponent));
    // Pairs sessionStoreProvider with rendererProvider. Both come from initCoreProviders.
    ViewFactory sessionStoreTask =
        new ViewFactory(this.sessionStoreProvider, this.rendererProvider, 6);
    LifecycleSignal lifecycleSignal = new LifecycleSignal(lifecycleSupport,
        AppComponent2.signalExecutorOf(sharedComponent), DefaultFactories.BASE,
        this.topicsProvider, this.coreProvider,
        AppComponent2.appContextInstanceOf(sharedComponent), 0);
    ExtrasFactory extrasSourceTask = new ExtrasFactory(AppComponent2.contextOf(sharedComponent),
        AppComponent2.extrasSourceOf(sharedComponent),
        AppComponent2.signalExecutorOf(sharedComponent));
    TestModeFactory contextTestMode =
        new TestModeFactory(9, AppComponent2.contextOf(sharedComponent));
    TopicsSignalSource topicsSignalSource = new TopicsSignalSource(
        AppComponent2.contentSettingsOf(sharedComponent),
        AppComponent2.contextOf(sharedComponent),
        AppComponent2.signalExecutorOf(sharedComponent), topicsApi, this.coreProvider,
        AppComponent2.configOf(sharedComponent));

    // Every signal source handed to the signal collector
    ProviderSetBuilder signalTaskBuilder = ProviderSet.builder(42, 2);
    // The builder counts match the calls below: 42 add calls and 2 addAll calls, where
    // executorGesture and localeTasks are the two addAll entries. One entry, extraSignalOf, comes
    // straight from the shared component.
    signalTaskBuilder.add(deviceInfoTask);
    signalTaskBuilder.add(contextSetTask);
    signalTaskBuilder.add(appInfoTask);
    signalTaskBuilder.add(topicsTask);
    signalTaskBuilder.add(displayTask);
    signalTaskBuilder.add(powerTask);
    signalTaskBuilder.add(configTask);
    signalTaskBuilder.add(deviceStateTask);
    signalTaskBuilder.add(audioTask);
    signalTaskBuilder.add(storageStateTask);
    signalTaskBuilder.add(executorTask);
    signalTaskBuilder.add(networkStateTask);
    signalTaskBuilder.add(executorInspector);
    signalTaskBuilder.add(mediaTask);
    signalTaskBuilder.add(buildTask);
    signalTaskBuilder.add(storageTask);
    signalTaskBuilder.add(nativeExtrasTask);
    signalTaskBuilder.add(settingsTask);
    signalTaskBuilder.addAll(executorGesture);
    signalTaskBuilder.add(inspectorTask);
    signalTaskBuilder.add(coreSettingsTask);
    signalTaskBuilder.add(settingsStateTask);
    signalTaskBuilder.add(contextConfigTask);
    signalTaskBuilder.add(configStateTask);
    signalTaskBuilder.addAll(localeTasks);
    signalTaskBuilder.add(contextStateTask);
    signalTaskBuilder.add(packageTask);
    signalTaskBuilder.add(requestSignal);
    signalTaskBuilder.add(pageSignal);
    signalTaskBuilder.add(aggregateSignal);
    signalTaskBuilder.add(trackerStoreTasks);
    signalTaskBuilder.add(contextSetListener);
    signalTaskBuilder.add(rendererSettingsTask);
    signalTaskBuilder.add(adapterSignal);
    signalTaskBuilder.add(signalsObservation);
    signalTaskBuilder.add(timedConfigSignal);
    signalTaskBuilder.add(lifecycleTask);
    signalTaskBuilder.add(AppComponent2.extraSignalOf(sharedComponent));
    signalTaskBuilder.add(consentSignal);
    signalTaskBuilder.add(sessionStoreTask);
    signalTaskBuilder.add(lifecycleSignal);
    signalTaskBuilder.add(extrasSourceTask);
    signalTaskBuilder.add(contextTestMode);
    signalTaskBuilder.add(topicsSignalSource);
    ProviderSet signalTasks = signalTaskBuilder.build();
    // Takes the finished signal task set and signalsProvider. It is kept in no field and reaches
    // the rest of the graph only through AdLoaderFactory.
    SignalCollector signalCollector = new SignalCollector(
        AppComponent2.contextOf(sharedComponent), signalTasks, this.signalsProvider,
        AppComponent2.analyticsOf(sharedComponent));

    // requestCookieProvider wraps this provider. The legacy requestTrackerSettingProvider also
    // reads it, which is one reason initLegacyProviders runs later.
    this.requestTrackerProvider = CachingProvider.of(
        new RequestTrackerFactory(AppComponent2.trackerStoreOf(sharedComponent),
            AppComponent2.timingOf(sharedComponent), this.coreProvider,
            this.rendererProvider, 1));
    this.requestCookieProvider = CachingProvider.of(
        new CookieSettingFactory(this.requestTrackerProvider, 1, 0));
    // builder(0, 1) matches the single addAll below. cookieSet then backs cookieTestModeProvider,
    // which AdLoaderFactory takes as its last input.
    ProviderSetBuilder cookieSetBuilder = ProviderSet.builder(0, 1);
    cookieSetBuilder.addAll(this.requestCookieProvider);
    ProviderSet cookieSet = cookieSetBuilder.build();
    this.cookieTestModeProvider = CachingProvider.of(new TestModeFactory(5, cookieSet));
    // Joins the signal collector, the renderer registry, the topics queue and view, the session
    // store and the cookie test mode. PreloadFactory and RendererLoaderFactory take adLoader, so
    // collected signals reach both preloading and renderer loading.
    AdLoaderFactory adLoader = new AdLoaderFactory(this.appContextProvider,
        AppComponent2.configOf(sharedComponent), topicsAdapter, this.rendererRegistry,
        this.topicsQueueProvider, this.topicsViewProvider,
        AppComponent2.contentSettingsOf(sharedComponent), this.sessionStoreProvider,
        signalCollector, this.coreProvider, this.cookieTestModeProvider);
    // Reads cacheStateProvider and cacheStore from initCoreProviders. The chain continues from
    // preload to preloadProvider to preloadSettingProvider and then into the signal-factory set.
    PreloadFactory preload = new PreloadFactory(AppComponent2.contextOf(sharedComponent),
        adLoader, this.cacheStateProvider, this.cacheStore,
        AppComponent2.contentSettingsOf(sharedComponent));
    this.preloadProvider = CachingProvider.of(
        new SignalSourceFactory(preload, AppComponent2.contentSettingsOf(sharedComponent), 2));
    this.preloadSettingProvider = CachingProvider.of(
        new NpaSettingFactory(this.preloadProvider, 12));
    // builder(5, 2) matches five add calls and two addAll calls, the latter being cacheCookie and
    // requestScoped.
    ProviderSetBuilder signalFactoryBuilder = ProviderSet.builder(5, 2);
    signalFactoryBuilder.add(queueObservation);
    signalFactoryBuilder.add(this.adSignalsConfigProvider);
    signalFactoryBuilder.add(this.boundTaskProvider);
    signalFactoryBuilder.addAll(cacheCookie);
    signalFactoryBuilder.addAll(requestScoped);
    signalFactoryBuilder.add(extrasVertical);
    signalFactoryBuilder.add(this.preloadSettingProvider);
    ProviderSet signalFactories = signalFactoryBuilder.build();
    // Backs getSignalFactory. It pairs adRequestProvider with the set built above.
    this.signalFactoryProvider = CachingProvider.of(
        new SettingsProviderFactory(adRequestProvider, signalFactories, 1));

    RendererSettingsSource rendererSettingsSource =
        new RendererSettingsSource(customRendererSettings);
    this.lifecycleProvider = CachingProvider.of(androidx.lifecycle.g0_2.J);
    // Its only consumers are renderTask and renderPipeline. lifecycleProvider, built just above,
    // feeds nothing else.
    this.renderRequestProvider = CachingProvider.of(
        new RenderRequestFactory(this.requestPipelineProvider,
            AppComponent2.configOf(sharedComponent), trackerSource,
            AppComponent2.eventLoggerOf(sharedComponent), this.topicsProvider,
            rendererSettingsSource, this.lifecycleProvider,
            AppComponent2.trackerStoreOf(sharedComponent),
            AppComponent2.uiExecutorOf(sharedComponent), 1));
    // These three lookups are shared with rendererFallbackProvider. RendererAdapterFactory takes
    // them in the order context, settings, request, while RendererFallbackFactory takes them as
    // settings, request, context.
    ContextLookup contextLookup = new ContextLookup(contextHolder);
    RendererSettingsLookup settingsLookup = new RendererSettingsLookup(customRendererSettings);
    RequestLookup requestLookup = new RequestLookup(adRequestProvider);
    RendererAdapterFactory recursiveRenderer = new RendererAdapterFactory(
        AppComponent2.appContextInstanceOf(sharedComponent), contextLookup, settingsLookup,
        requestLookup, this.requestPipelineProvider, this.settingsProvider);
    // One entry, matching builder(1). This map is one of the three passed to
    // RendererDirectoryFactory.
    ProviderMapBuilder recursiveBuilder = ProviderMap.builder(1);
    recursiveBuilder.putFactory("RecursiveRendererNative", recursiveRenderer);
    ProviderMap recursiveRenderers = recursiveBuilder.build();
    // Wraps this component so the third-party loader, the RTB loader and the first-party renderer
    // factory can reach it. It is created during construction, so fields assigned after this line
    // are still null at this point.
    InstanceProvider selfInstance = InstanceProvider.of(this);
    ThirdPartyLoaderFactory thirdPartyLoader = new ThirdPartyLoaderFactory(this.topicsProvider,
        selfInstance, AppComponent2.adLoaderOf(sharedComponent));
    // Both delegating renderers take the app context provider and the renderer pool. They differ
    // only in their third argument (third-party config or RTB adapter) and in their loader.
    DelegatingRendererFactory thirdPartyRenderer = new DelegatingRendererFactory(
        this.appContextProvider, AppComponent2.rendererPoolOf(sharedComponent),
        AppComponent2.thirdPartyConfigOf(sharedComponent), thirdPartyLoader);
    RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(this.consentObservationProvider,
        AppComponent2.consentStoreOf(sharedComponent));
    RtbLoaderFactory rtbLoader = new RtbLoaderFactory(this.topicsProvider, selfInstance,
        AppComponent2.configOf(sharedComponent));
    DelegatingRendererFactory rtbRenderer = new DelegatingRendererFactory(
        this.appContextProvider, AppComponent2.rendererPoolOf(sharedComponent), rtbAdapter,
        rtbLoader);
    // builder(2) matches the two putFactory calls below.
    ProviderMapBuilder extendedBuilder = ProviderMap.builder(2);
    extendedBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
    extendedBuilder.putFactory("RtbRendererNative", rtbRenderer);
    ProviderMap extendedRenderers = extendedBuilder.build();

    // Both gesture providers use OnceProvider.of. scheduledGestureProvider wraps gestureProvider
    // together with the tracker store, and FirstPartyContainer consumes it.
    this.gestureProvider = OnceProvider.of(
        new InspectorGestureFactory(0, AppComponent2.contextOf(sharedComponent)));
    this.scheduledGestureProvider = OnceProvider.of(
        new ScheduledFactory(this.gestureProvider,
            AppComponent2.trackerStoreOf(sharedComponent), 2));
    // Built from the context, the signal executor and signalsProvider. Its only consumer is
    // firstPartyLoaderProvider.
    this.viewContainerProvider = CachingProvider.of(
        new ViewContainerFactory(AppComponent2.contextOf(sharedComponent),
            AppComponent2.signalExecutorOf(sharedComponent), this.signalsProvider));
    BoundFactory locationBinding =
        new BoundFactory(AppComponent2.locationSourceOf(sharedComponent));
    RenderConfig renderConfig = ConfigDefaults.RENDER_CONFIG;
    // Reads preloadManagerProvider from initCoreProviders. firstPartyTrackerProvider and
    // FirstPartyContainer share the resulting loader.
    this.firstPartyLoaderProvider = CachingProvider.of(
        new FirstPartyLoaderFactory(renderConfig, this.topicsProvider,
            AppComponent2.uiExecutorOf(sharedComponent), this.viewContainerProvider,
            AppComponent2.configOf(sharedComponent),
            AppComponent2.supportFactoryOf(sharedComponent), this.preloadManagerProvider,
            locationBinding, AppComponent2.renderOptionsOf(sharedComponent),
            AppComponent2.renderStatsOf(sharedComponent), 0));
    // Shared by the first-party tracker, FirstPartyContainer and FirstPartyRendererFactory.
    this.firstPartyOptionsProvider = CachingProvider.of(PresetFactories.FIRST_PARTY_OPTIONS);
    this.firstPartyTrackerProvider = CachingProvider.of(
        new FirstPartyTrackerFactory(this.coreProvider,
            AppComponent2.adLoaderOf(sharedComponent), this.firstPartyLoaderProvider,
            this.topicsProvider, AppComponent2.analyticsOf(sharedComponent),
            AppComponent2.viewabilityOf(sharedComponent),
            AppComponent2.webViewPoolOf(sharedComponent), this.firstPartyOptionsProvider));
    // Shared by firstPartyAdapter and firstPartyRendererImpl, so both work against the same
    // container.
    FirstPartyContainer firstPartyContainer = new FirstPartyContainer(this.topicsProvider,
        this.scheduledGestureProvider, AppComponent2.uiExecutorOf(sharedComponent),
        AppComponent2.configOf(sharedComponent), this.preloadManagerProvider,
        this.coreProvider, this.firstPartyTrackerProvider, this.firstPartyLoaderProvider,
        AppComponent2.signalExecutorOf(sharedComponent),
        AppComponent2.analyticsOf(sharedComponent),
        AppComponent2.viewabilityOf(sharedComponent),
        AppComponent2.webViewPoolOf(sharedComponent), this.firstPartyOptionsProvider,
        AppComponent2.renderOptionsOf(sharedComponent),
        AppComponent2.renderStatsOf(sharedComponent));
    FirstPartyAdapter firstPartyAdapter = new FirstPartyAdapter(firstPartyContainer);
    FirstPartyRenderer firstPartyRendererImpl =
        new FirstPartyRenderer(firstPartyContainer, firstPartyAdapter);
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance,
        firstPartyRendererImpl, AppComponent2.firstPartyConfigOf(sharedComponent),
        this.firstPartyOptionsProvider);
    // builder(1) matches the single putFactory call below.
    ProviderMapBuilder firstPartyBuilder = ProviderMap.builder(1);
    firstPartyBuilder.putFactory("FirstPartyRenderer", firstPartyRenderer);
    ProviderMap firstPartyRenderers = firstPartyBuilder.build();
    this.rendererFallbackProvider = CachingProvider.of(
        new RendererFallbackFactory(AppComponent2.appContextInstanceOf(sharedComponent),
            settingsLookup, requestLookup, contextLookup,
            AppComponent2.locationSourceOf(sharedComponent), this.requestPipelineProvider, 0));
    // Combines the recursive, extended and first-party renderer maps with the fallback and
    // contextFactory. renderTask and renderPipeline both read it.
    this.rendererDirectoryProvider = CachingProvider.of(
        new RendererDirectoryFactory(recursiveRenderers, extendedRenderers,
            firstPartyRenderers, this.rendererFallbackProvider, this.contextFactory, 1));
    RenderTaskFactory renderTask = new RenderTaskFactory(
        AppComponent2.signalExecutorOf(sharedComponent), this.rendererDirectoryProvider,
        this.requestPipelineProvider, this.renderRequestProvider);
    // Gathers the request pipeline, signal factory, render request, renderer directory, settings,
    // signals, render task and config. RendererLoaderFactory is its only consumer.
    RenderPipelineFactory renderPipeline = new RenderPipelineFactory(
        AppComponent2.contextOf(sharedComponent), this.appContextProvider,
        this.requestPipelineProvider, this.signalFactoryProvider, this.renderRequestProvider,
        AppComponent2.viewabilityOf(sharedComponent), this.rendererDirectoryProvider,
        AppComponent2.signalExecutorOf(sharedComponent), this.settingsProvider,
        this.signalsProvider, renderTask, this.configProvider);

    RenderInBrowserFactory trackerBrowser =
        new RenderInBrowserFactory(this.trackerStepProvider, 1, 0);
    this.signalsAdapterProvider = CachingProvider.of(
        new ProviderAdapterFactory(this.adSignalsProvider, 3));
    // builder(2, 0) matches the two add calls. The resulting cookieGroupProvider is passed to
    // RendererLoaderFactory.
    ProviderSetBuilder cookieGroupBuilder = ProviderSet.builder(2, 0);
    cookieGroupBuilder.add(trackerBrowser);
    cookieGroupBuilder.add(this.signalsAdapterProvider);
    ProviderSet cookieGroup = cookieGroupBuilder.build();
    this.cookieGroupProvider = CachingProvider.of(new CookieSettingFactory(cookieGroup, 2, 0));
    // Wraps null. It fills the RendererLoaderFactory slot right after cookieGroupProvider.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);

    NetworkStateFactory networkState =
        new NetworkStateFactory(AppComponent2.contextOf(sharedComponent));
    // networkClient is shared by networkRequest and networkRetry. networkRequest in turn is shared
    // by networkLoader and networkAdapter.
    NetworkClientFactory networkClient =
        new NetworkClientFactory(AppComponent2.networkConfigOf(sharedComponent));
    NetworkRequestFactory networkRequest = new NetworkRequestFactory(
        AppComponent2.contextOf(sharedComponent),
        AppComponent2.networkSettingsOf(sharedComponent), networkClient,
        AppComponent2.networkCacheOf(sharedComponent),
        AppComponent2.networkExecutorOf(sharedComponent));
    NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkState, networkRequest,
        AppComponent2.networkExecutorOf(sharedComponent),
        AppComponent2.contextOf(sharedComponent), AppComponent2.configOf(sharedComponent));
    NetworkTopicsFactory networkTopics = new NetworkTopicsFactory(this.topicsProvider);
    NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(networkTopics, networkRequest);
    RendererAdapterFactory networkRenderer = new RendererAdapterFactory(
        AppComponent2.contextOf(sharedComponent), this.coreProvider, networkAdapter,
        AppComponent2.signalExecutorOf(sharedComponent), this.cacheStateProvider,
        this.signalsProvider);
    // Unlike the other renderer maps, this is a NamedProviderMap. It goes to
    // NetworkRendererFactory rather than RendererDirectoryFactory.
    NamedProviderMapBuilder networkBuilder = NamedProviderMap.builder();
    networkBuilder.put("Network", networkRenderer);
    NamedProviderMap networkRenderers = networkBuilder.build();
    RequestScopedFactory trackerScoped = new RequestScopedFactory(this.trackerStepProvider, 2, 0);
    this.signalsConsentProvider = CachingProvider.of(
        new ConsentConfigFactory(this.adSignalsProvider, 9, null));
    this.networkSignalProvider = CachingProvider.of(
        new NetworkSignalFactory(AppComponent2.contextOf(sharedComponent), this.coreProvider,
            AppComponent2.configOf(sharedComponent),
            AppComponent2.contentSettingsOf(sharedComponent),
            AppComponent2.networkSignalsOf(sharedComponent),
            AppComponent2.networkExecutorOf(sharedComponent)));
    this.networkLinkProvider = CachingProvider.of(
        new LinkedFactory(this.networkSignalProvider, 2));
    this.networkListenersProvider = CachingProvider.of(
        new ListenerFactory(AppComponent2.networkListenersOf(sharedComponent), 4, 0));
    this.taskBrowserProvider = CachingProvider.of(
        new RenderInBrowserFactory(this.taskChainProvider, 5, null));
    InspectorGestureFactory cacheGesture = new InspectorGestureFactory(this.cacheGroupProvider);
    TopicsObservationFactory requestObservation =
        new TopicsObservationFactory(11, adRequestProvider);
    CookieSettingFactory extrasCookie = new CookieSettingFactory(this.extrasProvider, 6, null);
    NetworkConfigFactory networkConfig = new NetworkConfigFactory(
        AppComponent2.contextOf(sharedComponent), AppComponent2.networkHeadersOf(sharedComponent));
    this.networkConfigProvider = CachingProvider.of(
        new InspectorGestureFactory(networkConfig, 6, 0));
    // builder(7, 2) matches seven add calls and two addAll calls, the latter being cacheGesture
    // and requestObservation.
    ProviderSetBuilder networkStepBuilder = ProviderSet.builder(7, 2);
    networkStepBuilder.add(trackerScoped);
    networkStepBuilder.add(this.signalsConsentProvider);
    networkStepBuilder.add(this.networkLinkProvider);
    networkStepBuilder.add(this.networkListenersProvider);
    networkStepBuilder.add(this.taskBrowserProvider);
    networkStepBuilder.addAll(cacheGesture);
    networkStepBuilder.addAll(requestObservation);
    networkStepBuilder.add(extrasCookie);
    networkStepBuilder.add(this.networkConfigProvider);
    ProviderSet networkStepSet = networkStepBuilder.build();
    // The same networkSteps object is given to both NetworkRendererFactory and
    // NetworkPipelineFactory.
    NetworkStepsFactory networkSteps = new NetworkStepsFactory(networkStepSet);
    NetworkRendererFactory networkRendererFactory =
        new NetworkRendererFactory(networkRenderers, networkSteps);
    // The cache chain feeds networkFetch. The store and retry chain feeds networkResponse and then
    // networkPipeline.
    NetworkCacheFactory networkCache = new NetworkCacheFactory(
        AppComponent2.contextOf(sharedComponent), AppComponent2.signalExecutorOf(sharedComponent));
    NetworkCacheAdapter networkCacheAdapter = new NetworkCacheAdapter(networkCache);
    NetworkFetchFactory networkFetch =
        new NetworkFetchFactory(networkCacheAdapter, this.appContextProvider);
    NetworkStoreFactory networkStore = new NetworkStoreFactory(
        AppComponent2.contextOf(sharedComponent), AppComponent2.signalExecutorOf(sharedComponent));
    NetworkRetryFactory networkRetry = new NetworkRetryFactory(
        AppComponent2.contextOf(sharedComponent), AppComponent2.networkPolicyOf(sharedComponent),
        AppComponent2.networkLimitsOf(sharedComponent), networkClient);
    NetworkResponseFactory networkResponse = new NetworkResponseFactory(networkStore, networkRetry);
    NetworkPipelineFactory networkPipeline = new NetworkPipelineFactory(networkSteps,
        networkResponse, this.appContextProvider, this.coreProvider,
        AppComponent2.configOf(sharedComponent), AppComponent2.networkExecutorOf(sharedComponent),
        this.signalsProvider, AppComponent2.contextOf(sharedComponent));
    // Takes thirteen inputs. Every one except networkHandler and coreProvider from
    // initCoreProviders is built earlier in this constructor.
    this.rendererLoaderProvider = CachingProvider.of(
        new RendererLoaderFactory(this.networkHandler, this.coreProvider,
            this.appContextProvider, settingHandlersFactory, renderPipeline,
            this.cookieGroupProvider, emptyInstance, networkLoader, adLoader,
            networkRendererFactory, this.settingsProvider, networkFetch, networkPipeline));

    // The final fields from here on wrap providers that already exist. They are not used elsewhere
    // in the constructor.
    ValueProvider cacheGroupSource = this.cacheGroupProvider;
    this.cacheVerticalFactory = new ContentVerticalFactory(cacheGroupSource);
    this.supportFactory = new SupportFactory(2, 0);
    this.trackerAdapterFactory = new ProviderAdapterFactory(this.trackerStepProvider, 2, 0);
    this.cacheSettingFactory = new NpaSettingFactory(cacheGroupSource);
    this.requestSettingFactory = new NpaSettingFactory(14, adRequestProvider);
    this.settingsFactory = new SettingsFactory(customRendererSettings);
    this.trackerGroupFactory = new GroupFactory(this.trackerStepProvider, 1);
    this.signalsLinkProvider = CachingProvider.of(new LinkedFactory(this.adSignalsProvider, 7, 0));
    // Needs trackerStepProvider, adSignalsProvider, requestTrackerProvider, taskChainProvider,
    // preloadProvider and cacheGroupProvider, all set above. It writes only non-final fields,
    // because Java lets only constructors and initializers assign final fields.
    initLegacyProviders(adRequestProvider);
    this.requestLinkFactory = new RequestLinkFactory(adRequestProvider);
    this.requestVerticalFactory = new ContentVerticalFactory(10, adRequestProvider);
    this.extrasSettingFactory = new NpaSettingFactory(this.extrasProvider, 11);
    this.sharedFactory = new SharedFactory(5, 0);
    TestModeFactory requestTestMode = new TestModeFactory(10, adRequestProvider);
    // builder(0, 1) matches the single addAll of requestTestMode.
    ProviderSetBuilder requestGroupBuilder = ProviderSet.builder(0, 1);
    requestGroupBuilder.addAll(requestTestMode);
    ProviderSet requestGroup = requestGroupBuilder.build();
    this.requestGroupProvider = CachingProvider.of(new GroupFactory(requestGroup, 5));
  }

  /**
   * Precondition: sharedComponent is already assigned, otherwise reading its fields throws
   * NullPointerException. It is public, so a later call would replace every core field with new
   * objects while factories built earlier keep the old ones.
   */
  public final void initCoreProviders(RendererSettings customRendererSettings) {
    this.coreProvider = new SettingsCore(customRendererSettings);
    AppComponent2 component = this.sharedComponent;
    // Comes before configProvider and networkHandler, which both read it.
    this.signalsProvider = CachingProvider.of(
        new InspectorDataFactory(17, component.signalConfigProvider));
    // Reads coreProvider, which was set just above. configProvider on the next statement then
    // reads both.
    this.rendererProvider = CachingProvider.of(new TopicsObservationFactory(7, coreProvider));
    this.configProvider = CachingProvider.of(new ConfigProviderFactory(component.contextProvider,
        component.clockProvider, component.timeSource, coreProvider,
        rendererProvider, DefaultFactories.BASE, component.loggingProvider));
    // Built after signalsProvider and configProvider, which it takes. It is kept as a field and
    // passed to RendererLoaderFactory.
    this.networkHandler = new NetworkHandler(component.settingsInstance,
        component.contextProvider, component.configSource, coreProvider,
        DefaultFactories.BASE, signalsProvider, configProvider);
    // Shared by preloadManagerProvider here and by AdLoaderFactory in the constructor.
    this.rendererRegistry = new RendererRegistry(component.contextProvider);
    this.sessionStoreProvider = CachingProvider.of(StoreFactories.SESSION_STORE);
    this.preloadManagerProvider = CachingProvider.of(new PreloadManagerFactory(
        component.contextProvider, rendererRegistry, component.configSource,
        SourceFactories.LOADER_SETTINGS, sessionStoreProvider));
    this.signalSourceProvider = CachingProvider.of(androidx.lifecycle.g0_2.H);
    this.rendererSourceProvider = CachingProvider.of(SourceFactories.RENDERER_SOURCE);
    // The keys are SourceType values. The registry pairs preloadManagerProvider with this
    // two-entry map and is then wrapped as sourceRegistryProvider.
    ProviderMapBuilder sourceBuilder = new ProviderMapBuilder(2);
    sourceBuilder.put(SourceType.SIGNALS, this.signalSourceProvider);
    sourceBuilder.put(SourceType.RENDERER, this.rendererSourceProvider);
    ProviderMap sources = sourceBuilder.build();
    SourceRegistryFactory sourceRegistry =
        new SourceRegistryFactory(this.preloadManagerProvider, sources);
    this.sourceRegistryProvider = CachingProvider.of(new BoundFactory(sourceRegistry));
    // The first list holds two entries and the second is empty. The resulting set goes to
    // PlatformSourceFactory along with configProvider and the scheduler.
    List lifecycleSources = Lists.presized(2);
    List emptySources = Lists.presized(0);
    lifecycleSources.add(androidx.lifecycle.e0_2.J);
    lifecycleSources.add(androidx.lifecycle.g0_2.I);
    ProviderSet platformSources = new ProviderSet(lifecycleSources, emptySources);
    this.platformSourceProvider = CachingProvider.of(
        new PlatformSourceFactory(configProvider, platformSources, component.schedulerProvider));
    this.platformSignalProvider = CachingProvider.of(
        new ContentVerticalFactory(platformSourceProvider, 5, 0));
    // Read across the graph: cacheInspectorFactory here, and in the constructor cacheCookie,
    // cacheGesture, cacheVerticalFactory, cacheSettingFactory and the legacy queue factories.
    this.cacheGroupProvider = CachingProvider.of(
        new SignalGroupFactory(component.cacheConfigProvider, component.settingsInstance, 1));
    this.cacheInspectorFactory = new InspectorDataFactory(cacheGroupProvider);
    this.cacheStateProvider = CachingProvider.of(androidx.activity.z_2.C);
    // Chain: the context feeds cacheKeys, which with storage forms cacheStore. cacheStore is then
    // wrapped by cacheLoader and cacheService, which end in cacheServiceProvider. cacheStore is
    // also kept in a field for PreloadFactory.
    CacheKeyFactory cacheKeys = new CacheKeyFactory(component.contextProvider);
    this.cacheStore = new CacheStore(cacheKeys, component.cacheStorageProvider);
    CacheLoaderFactory cacheLoader = new CacheLoaderFactory(cacheStore, component.contentSettings);
    CacheServiceFactory cacheService = new CacheServiceFactory(cacheStateProvider, cacheLoader);
    this.cacheServiceProvider = CachingProvider.of(new ContentVerticalFactory(cacheService, 8, 0));
    // The adds alternate between the two lists, but each list keeps its own order: source registry
    // then cache inspector, and platform signal then cache service.
    List individualSources = Lists.presized(2);
    List collectionSources = Lists.presized(2);
    collectionSources.add(this.sourceRegistryProvider);
    individualSources.add(this.platformSignalProvider);
    collectionSources.add(this.cacheInspectorFactory);
    individualSources.add(this.cacheServiceProvider);
    this.signalSourceSet = new ProviderSet(individualSources, collectionSources);
  }

  /**
   * Runs once from the constructor after the providers it reads exist. Calling it before then
   * would pass nulls into every factory here.
   */
  public final void initLegacyProviders(AdRequestSource adRequest) {
    ValueProvider cacheGroup = this.cacheGroupProvider;
    // cacheGroup is a local copy of cacheGroupProvider. The queue observation, link, test mode and
    // listener factories all receive it.
    queueObservationFactory = new TopicsObservationFactory(cacheGroup);
    requestListenerFactory = new RequestListenerFactory(1, adRequest);
    trackerWatcherFactory = new SignalWatcherFactory(trackerStepProvider, 2);
    this.signalsGroupProvider = CachingProvider.of(new GroupFactory(adSignalsProvider, 11, 0));
    queueLinkFactory = new LinkedFactory(cacheGroup);
    requestBoundFactory = new RequestBoundFactory(1, adRequest);
    requestInfoFactory = new RequestInfoFactory(0, adRequest);
    constantFactory = new ConstantFactory(4, 0);
    emptyFactory = new EmptyFactory(3, 0);
    requestInspectorFactory = new InspectorDataFactory(18, adRequest);
    this.trackerConsentProvider = CachingProvider.of(
        new ConsentConfigFactory(trackerStepProvider, 3));
    this.requestTrackerSettingProvider = CachingProvider.of(
        new NpaSettingFactory(5, requestTrackerProvider));
    this.signalsWatcherProvider = CachingProvider.of(
        new SignalWatcherFactory(adSignalsProvider, 6, 0));
    this.taskSettingProvider = CachingProvider.of(new NpaSettingFactory(taskChainProvider, 9));
    queueTestModeFactory = new TestModeFactory(cacheGroup);
    requestHandlerFactory = new RequestHandlerFactory(0, adRequest);
    fallbackConstantFactory = new ConstantFactory(3, 0);
    this.preloadCookieProvider = CachingProvider.of(
        new CookieSettingFactory(preloadProvider, 7, null));
    queueListenerFactory = new ListenerFactory(cacheGroup);
    requestUpdateFactory = new RequestUpdateFactory(1, adRequest);
    // The first list is empty. queueListenerFactory and requestUpdateFactory, built just above,
    // are the two entries of the second.
    List individualListeners = Lists.presized(0);
    List collectionListeners = Lists.presized(2);
    collectionListeners.add(queueListenerFactory);
    collectionListeners.add(requestUpdateFactory);
    ProviderSet listeners = new ProviderSet(individualListeners, collectionListeners);
    this.listenerGroupProvider = CachingProvider.of(new GroupFactory(listeners, 6));
    requestAdapterFactory = new ProviderAdapterFactory(5, adRequest);
    defaultFactory = new DefaultFactory();
    requestContextFactory = new RequestContextFactory(1, adRequest);
  }

  /**
   * Each call delegates to rendererLoaderProvider.get(). The cast throws ClassCastException if
   * that provider yields anything other than an AdRendererFactory.
   */
  @Override
  public final AdRendererFactory getRendererFactory() {
    return (AdRendererFactory) rendererLoaderProvider.get();
  }

  /**
   * Each call delegates to signalFactoryProvider.get() and casts the result. A value of another
   * type throws ClassCastException.
   */
  @Override
  public final SignalFactory getSignalFactory() {
    return (SignalFactory) signalFactoryProvider.get();
  }

  /**
   * Builds a new RenderSession on every call. It passes this component through self and shares
   * sharedComponent, so sessions from one component use the same providers.
   */
  @Override
  public final RenderSession createSession(AdSlot slot, AdRequestInfo adRequest,
      SessionCallback sessionCallback) {
    return new RenderSession(sharedComponent, self, slot, adRequest, sessionCallback);
  }

  /**
   * Mirrors createSession, but takes a session reference in place of the callback and builds a new
   * SecondarySession on every call.
   */
  @Override
  public final SecondarySession createSecondarySession(AdSlot slot, AdRequestInfo adRequest,
      SessionReference secondarySessionRef) {
    return new SecondarySession(sharedComponent, self, slot, adRequest, secondarySessionRef);
  }
}
