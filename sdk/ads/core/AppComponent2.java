/*
 * Builds and holds one shared dependency graph: the constructor creates every dependency, usually
 * as a provider from Providers.cached around a factory, and hands providers built on earlier lines
 * to the factories on later lines, so line order follows dependency order. The overridden getters
 * resolve a provider with get() and cast the value to the type the base class declares. Each
 * create method builds a new child object around this component on every call. The static
 * accessors return the stored provider or object itself, letting child code reach any field
 * without resolving it.
 */
package ads.core;

import background.BackgroundModule;
import collect.ListUtils;
import common.Preconditions;
import coroutine.CoroutineFactory;
import dispatch.Dispatchers;
import modules.HeaderProviderFactory;
import modules.OwnerLookupFactory;
import modules.TimerFactory;
import modules.Verifier;
import pool.ThreadPool;
import request.RequestContext;
import request.RequestDefaults;
import request.RequestDefaultsHolder;
import storage.StorageModule;
import system.SystemModule;
import util.StatsFactory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent2 extends AppComponent {
    /**
     * Same reference as this; the create methods pass it to each child object they build.
     */
    public final AppComponent2 self = this;
    /**
     * Constructor input read by AppContextHolder, ConfigStore, WeakReferenceSupplier,
     * ModuleProvider and the factories for sessionProvider, jsonProvider and appVersionProvider.
     */
    public final ComponentModule module;
    public final Provider executor;
    public final Provider backgroundDispatcher;
    public final Provider scheduledExecutor;
    public final Provider clock;
    public final Provider ioPool;
    /**
     * Built from module and passed to many of the factories in the constructor.
     */
    public final AppContextHolder appContextHolder;
    public final Provider dispatcher;
    public final Provider networkClient;
    public final ConfigStore configStore;
    public final Provider cache;
    public final Provider storage;
    public final Provider timeProvider;
    public final Provider sessionProvider;
    /**
     * Built with OnceProviders.cached rather than Providers.cached; adRequestFactory, adManager
     * and adStore all take it.
     */
    public final Provider sessionState;
    public final Provider adRequestFactory;
    public final Provider sessionRenderer;
    public final Provider adRenderer;
    public final Provider randomSource;
    public final Provider signalProvider;
    public final Provider auctionRunner;
    public final Provider sessionCounter;
    public final Provider clockSource;
    public final Provider userSignals;
    public final Provider dataCollector;
    public final Provider timerFactory;
    public final Provider tokenProvider;
    public final Provider consentLoader;
    public final ConsentFlags consentFlags;
    public final Provider adLoader;
    public final Provider sessionManager;
    public final Provider sessionSignals;
    public final Provider adServices;
    public final LazyHolder lazyApp;
    public final Provider jsonProvider;
    public final Provider cacheProvider;
    public final CacheConfig cacheConfig;
    public final Provider eventBus;
    public final Provider adManager;
    public final Provider adStore;
    public final Provider loaderCache;
    public final Provider auction;
    public final Provider executorsProvider;
    public final Provider ownerLookup;
    public final Provider headerProvider;
    public final Provider adPolicy;
    public final Provider mainThreadProvider;
    public final Provider statsProvider;
    public final Provider logger;
    public final ErrorReporter errorReporter;
    public final Provider fileCache;
    public final ClientIdProvider clientIdProvider;
    public final Provider appState;
    public final Provider rewardProvider;
    public final Provider signalsStorage;
    public final Provider gcpClient;
    public final Provider tokenStore;
    public final Provider analytics;
    public final Provider sdkVersion;
    public final Provider appVersionProvider;
    public final Provider ttlProvider;
    public final AdStateController adStateController;
    public final Provider fileCleaner;
    public final Provider cacheCounter;
    public final TaskDispatcher taskDispatcher;
    public final SignalsFactory signalsFactory;
    public final Provider snapshotProvider;
    public final LifecycleHook lifecycleHook;
    public final LifecycleCallback lifecycleCallback;
    public final Countdown countdown;
    public final Provider sharedPrefs;
    public final RequestLimiter requestLimiter;
    public final Provider cleanerTask;
    public final Provider networkReachability;
    public final Provider timerService;
    public final Provider sessionTokens;
    public final Provider shutdownHook;

    @Override
    public final Executor getExecutor() {
        // Resolves the provider on every call; the cast throws ClassCastException if its factory
        // yields something other than an Executor, and the other getters below follow the same
        // pattern.
        return (Executor) this.executor.get();
    }

    @Override
    public final ScheduledExecutorService getScheduler() {
        return (ScheduledExecutorService) this.scheduledExecutor.get();
    }

    @Override
    public final SignalsService createSignalsService() {
        return new SignalsService(this.self);
    }

    @Override
    public final AuctionHelper createAuctionHelper() {
        return new AuctionHelper(this.self);
    }

    @Override
    public final SchedulerWorker createSchedulerWorker() {
        // Resolves scheduledExecutor and ioPool on every call and pairs them in a new
        // SchedulerWorker, while the other create methods only receive this component.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutor.get();
        ThreadPool threadPool = (ThreadPool) this.ioPool.get();
        return new SchedulerWorker(scheduledExecutorService, threadPool);
    }

    @Override
    public final RequestComponent createRequestComponent() {
        return new RequestComponent(this.self);
    }

    @Override
    public final LoaderComponent createLoaderComponent() {
        return new LoaderComponent(this.self);
    }

    @Override
    public final CoroutineFactory createCoroutine() {
        return new CoroutineFactory(this.self);
    }

    @Override
    public final CompletionState getCompletionState() {
        // Backed by sessionSignals, the same provider the static getSessionSignals accessor
        // returns.
        return (CompletionState) this.sessionSignals.get();
    }

    @Override
    public final FetchState getFetchState() {
        // Backed by adLoader, the provider also returned by getAdLoader.
        return (FetchState) this.adLoader.get();
    }

    @Override
    public final Verifier getVerifier() {
        // Backed by adPolicy, which is built from a TimerFactory over adRequestFactory.
        return (Verifier) this.adPolicy.get();
    }

    @Override
    public final JobHelper createJobHelper() {
        return new JobHelper(this.self);
    }

    @Override
    public final KeyedComponent createKeyedComponent(ComponentKey key) {
        // Also passes the caller's key, and each call yields a new KeyedComponent even for an
        // equal key.
        return new KeyedComponent(this.self, key);
    }

    @Override
    public final MainThreadHandle getMainThreadHandle() {
        return (MainThreadHandle) this.mainThreadProvider.get();
    }

    @Override
    public final ExecutorSet getExecutorSet() {
        // Backed by executorsProvider, which wraps the auction provider.
        return (ExecutorSet) this.executorsProvider.get();
    }

    public final SessionComponent createSessionComponent() {
        return new SessionComponent(this.self);
    }

    @Override
    public final SignalSource getSignalSource() {
        return (SignalSource) this.signalProvider.get();
    }

    public final StorageComponent createStorageComponent() {
        return new StorageComponent(this.self);
    }

    /**
     * Each static accessor returns what a field holds without calling get(), so any value is
     * resolved only when the caller asks the provider for it.
     */
    public static Provider getRewardProvider(AppComponent2 component) {
        return component.rewardProvider;
    }

    public static Provider getExecutorProvider(AppComponent2 component) {
        return component.executor;
    }

    public static Provider getDispatcher(AppComponent2 component) {
        return component.dispatcher;
    }

    public static Provider getClockSource(AppComponent2 component) {
        return component.clockSource;
    }

    public static Provider getSessionManager(AppComponent2 component) {
        return component.sessionManager;
    }

    public static Provider getMainThreadProvider(AppComponent2 component) {
        return component.mainThreadProvider;
    }

    public static Provider getSessionSignals(AppComponent2 component) {
        return component.sessionSignals;
    }

    public static Provider getAdRequestFactory(AppComponent2 component) {
        return component.adRequestFactory;
    }

    public static Provider getNetworkClient(AppComponent2 component) {
        return component.networkClient;
    }

    public static Provider getCache(AppComponent2 component) {
        return component.cache;
    }

    public static Provider getTokenStore(AppComponent2 component) {
        return component.tokenStore;
    }

    public static RequestLimiter getRequestLimiter(AppComponent2 component) {
        return component.requestLimiter;
    }

    public static Provider getScheduledExecutor(AppComponent2 component) {
        return component.scheduledExecutor;
    }

    public static Provider getSessionCounter(AppComponent2 component) {
        return component.sessionCounter;
    }

    public static TaskDispatcher getTaskDispatcher(AppComponent2 component) {
        return component.taskDispatcher;
    }

    public static Provider getTimeProvider(AppComponent2 component) {
        return component.timeProvider;
    }

    public static ConfigStore getConfigStore(AppComponent2 component) {
        return component.configStore;
    }

    public static Provider getAppVersionProvider(AppComponent2 component) {
        return component.appVersionProvider;
    }

    public static Provider getExecutorsProvider(AppComponent2 component) {
        return component.executorsProvider;
    }

    public static Provider getStorage(AppComponent2 component) {
        return component.storage;
    }

    public static ErrorReporter getErrorReporter(AppComponent2 component) {
        return component.errorReporter;
    }

    public static Provider getAdManager(AppComponent2 component) {
        return component.adManager;
    }

    public static Provider getFileCleaner(AppComponent2 component) {
        return component.fileCleaner;
    }

    public static Provider getAdRenderer(AppComponent2 component) {
        return component.adRenderer;
    }

    public static LifecycleCallback getLifecycleCallback(AppComponent2 component) {
        return component.lifecycleCallback;
    }

    public static LifecycleHook getLifecycleHook(AppComponent2 component) {
        return component.lifecycleHook;
    }

    public static Provider getEventBus(AppComponent2 component) {
        return component.eventBus;
    }

    public static Provider getAdStore(AppComponent2 component) {
        return component.adStore;
    }

    public static CacheConfig getCacheConfig(AppComponent2 component) {
        return component.cacheConfig;
    }

    public static Provider getLogger(AppComponent2 component) {
        return component.logger;
    }

    public static Provider getSnapshotProvider(AppComponent2 component) {
        return component.snapshotProvider;
    }

    public static Provider getIoPool(AppComponent2 component) {
        return component.ioPool;
    }

    public static AppContextHolder getAppContextHolder(AppComponent2 component) {
        return component.appContextHolder;
    }

    public static Provider getSignalProvider(AppComponent2 component) {
        return component.signalProvider;
    }

    public static Provider getCacheProvider(AppComponent2 component) {
        return component.cacheProvider;
    }

    public static ConsentFlags getConsentFlags(AppComponent2 component) {
        return component.consentFlags;
    }

    public static Provider getAnalytics(AppComponent2 component) {
        return component.analytics;
    }

    public static Provider getAdLoader(AppComponent2 component) {
        return component.adLoader;
    }

    public static SignalsFactory getSignalsFactory(AppComponent2 component) {
        return component.signalsFactory;
    }

    public static Provider getAppState(AppComponent2 component) {
        return component.appState;
    }

    public static Provider getCacheCounter(AppComponent2 component) {
        return component.cacheCounter;
    }

    public static ClientIdProvider getClientIdProvider(AppComponent2 component) {
        return component.clientIdProvider;
    }

    public static Provider getLoaderCache(AppComponent2 component) {
        return component.loaderCache;
    }

    public static Provider getSdkVersion(AppComponent2 component) {
        return component.sdkVersion;
    }

    public static Provider getAuctionRunner(AppComponent2 component) {
        return component.auctionRunner;
    }

    public static Provider getSignalsStorage(AppComponent2 component) {
        return component.signalsStorage;
    }

    public static LazyHolder getLazyApp(AppComponent2 component) {
        return component.lazyApp;
    }

    public static AdStateController getAdStateController(AppComponent2 component) {
        return component.adStateController;
    }

    public static Provider getGcpClient(AppComponent2 component) {
        return component.gcpClient;
    }

    public static Provider getTtlProvider(AppComponent2 component) {
        return component.ttlProvider;
    }

    /**
     * Each line reads providers assigned on earlier lines, so reordering needs care; objects
     * handed this or lazyApp can also see fields that are not yet assigned.
     */
    public AppComponent2(ComponentModule module) {
        this.module = module;
        this.executor = Providers.cached(Preconditions.EXECUTOR);
        this.backgroundDispatcher = Providers.cached(BackgroundModule.DISPATCHER);
        // backgroundDispatcher must be assigned first because the scheduler factory receives it.
        this.scheduledExecutor = Providers.cached(new SchedulerFactory(7, backgroundDispatcher));
        this.clock = Providers.cached(SystemModule.CLOCK);
        this.ioPool = Providers.cached(new IoPoolFactory(4, 0));
        this.appContextHolder = new AppContextHolder(module);
        // sessionBridge is a local used only by networkClient and adServices; no field keeps it.
        SessionBridge sessionBridge = new SessionBridge(appContextHolder);
        // dispatcher feeds networkClient, signalProvider and tokenProvider.
        this.dispatcher = Providers.cached(Dispatchers.DEFAULT);
        // networkClient is read later by cache, auctionRunner, adServices and cacheCounter.
        this.networkClient = Providers.cached(new NetworkClientFactory(sessionBridge, this.dispatcher, 1));
        this.configStore = new ConfigStore(module);
        this.cache = Providers.cached(new CacheFactory(networkClient, 0));
        // This local, not the cacheConfig field built further down, is what adManager receives.
        CacheConfig defaultCacheConfig = androidx.lifecycle.e0_2.L;
        this.storage = Providers.cached(new StorageFactory(5, 0));
        // Shared by auctionRunner and consentLoader; its get() yields the module's WeakReference
        // rather than the referent.
        WeakReferenceSupplier weakReferenceSupplier = new WeakReferenceSupplier(module);
        this.timeProvider = Providers.cached(new TimeProviderFactory(0));
        this.sessionProvider = Providers.cached(new SessionProviderFactory(0, module));
        this.sessionState = OnceProviders.cached(new SessionStateFactory(this.sessionProvider, 0));
        RequestContext requestContext = new RequestContext(appContextHolder, configStore);
        RequestDefaults requestDefaults = RequestDefaultsHolder.INSTANCE;
        // Combines sessionState, a RequestContext over appContextHolder and configStore, the
        // shared RequestDefaultsHolder instance, and appContextHolder again.
        this.adRequestFactory = Providers.cached(new AdRequestModule(this.sessionState, requestContext, requestDefaults, appContextHolder));
        // Reads timeProvider and adRequestFactory, so both must be assigned first.
        this.sessionRenderer = Providers.cached(new SessionRendererFactory(this.timeProvider, adRequestFactory, 3, 0));
        this.adRenderer = Providers.cached(AdRendererModule.INSTANCE);
        this.randomSource = Providers.cached(new RandomSourceFactory(adRenderer, 0));
        int defaultSize = ProviderSet.DEFAULT_SIZE;
        // providerSet holds an empty list and a one-element list containing randomSource; through
        // signalSetFactory it reaches only auctionRunner.
        List list = ListUtils.withCapacity(0);
        List list1 = ListUtils.withCapacity(1);
        list1.add(randomSource);
        ProviderSet providerSet = new ProviderSet(list, list1);
        SignalSetFactory signalSetFactory = new SignalSetFactory(providerSet);
        // signalProvider reaches auctionRunner, sessionManager, adServices, adManager,
        // signalsFactory and sharedPrefs, and getSignalSource resolves it.
        this.signalProvider = Providers.cached(new SignalSourceFactory(appContextHolder, configStore, dispatcher));
        // Takes nine inputs, all assigned above; tokenProvider and adServices in turn take
        // auctionRunner.
        this.auctionRunner = Providers.cached(new AuctionRunnerFactory(this.executor, this.appContextHolder, weakReferenceSupplier, this.networkClient, this.scheduledExecutor, sessionRenderer, this.configStore, signalSetFactory, this.signalProvider));
        this.sessionCounter = Providers.cached(new TimeProviderFactory(1));
        this.clockSource = Providers.cached(new IoPoolFactory(1, 0));
        this.userSignals = Providers.cached(new UserSignalsFactory(appContextHolder, this.configStore, 2));
        this.dataCollector = Providers.cached(new DataCollectorFactory(6, appContextHolder));
        this.timerFactory = Providers.cached(new TimerFactory(15, appContextHolder));
        this.tokenProvider = Providers.cached(new TokenProviderFactory(auctionRunner, dispatcher, 2));
        this.consentLoader = Providers.cached(new ConsentLoaderFactory(appContextHolder, weakReferenceSupplier, userSignals));
        this.consentFlags = new ConsentFlags(appContextHolder);
        // The same defaultProvider fills two adjacent argument slots of AdLoaderFactory.
        DefaultProvider defaultProvider = androidx.lifecycle.e0_2.K;
        this.adLoader = Providers.cached(new AdLoaderFactory(userSignals, dataCollector, timerFactory, appContextHolder, configStore, tokenProvider, consentLoader, defaultProvider, defaultProvider, consentFlags, 1));
        ModuleProvider moduleProvider = new ModuleProvider(module);
        this.sessionManager = Providers.cached(new SessionManagerFactory(appContextHolder, signalProvider, configStore));
        // TimerFactory also backs timerFactory, cacheProvider and adPolicy with different argument
        // lists, so each field's own line, not the class name, shows what it is built from.
        this.sessionSignals = Providers.cached(new TimerFactory(adRequestFactory, 13));
        // Gathers fourteen inputs, including the locals sessionBridge and moduleProvider, which no
        // other factory receives.
        this.adServices = Providers.cached(new AdServicesFactory(appContextHolder, configStore, networkClient, cache, storage, auctionRunner, sessionCounter, clockSource, adLoader, moduleProvider, signalProvider, sessionBridge, sessionManager, sessionSignals));
        // Wraps this while the constructor is still running, so every field assigned after this
        // line is still null at that moment; headerProvider and taskDispatcher receive this holder
        // instead of the component.
        this.lazyApp = LazyHolder.of(this);
        this.jsonProvider = Providers.cached(new JsonProviderFactory(0, module));
        this.cacheProvider = Providers.cached(new TimerFactory(jsonProvider, 2, 0));
        this.cacheConfig = new CacheConfig(0, 0);
        // Must come before adStore and auction, which both take eventBus.
        this.eventBus = Providers.cached(new SessionStateFactory(appContextHolder, 10, null));
        this.adManager = Providers.cached(new AdManagerFactory(appContextHolder, defaultCacheConfig, sessionState, signalProvider, 3));
        this.adStore = Providers.cached(new AdStoreFactory(appContextHolder, eventBus, sessionState, sessionSignals));
        this.loaderCache = Providers.cached(new SessionStateFactory(cacheProvider, 12));
        // Gathers nine providers; executorsProvider wraps auction and headerProvider reads
        // executorsProvider, so these three lines must keep this order.
        this.auction = Providers.cached(new AuctionFactory(appContextHolder, executor, cacheProvider, configStore, eventBus, adManager, sessionSignals, adStore, loaderCache));
        this.executorsProvider = Providers.cached(new ExecutorsProviderFactory(auction, 0));
        this.ownerLookup = Providers.cached(new OwnerLookupFactory(appContextHolder, adRequestFactory));
        // A TokenSource is built inline from scheduledExecutor and ownerLookup, while ownerLookup
        // is also passed on its own; this is the only factory given lazyApp.
        this.headerProvider = Providers.cached(new HeaderProviderFactory(lazyApp, appContextHolder, cacheProvider, executorsProvider, scheduledExecutor, adRequestFactory, adManager, configStore, new TokenSource(scheduledExecutor, ownerLookup), loaderCache, ownerLookup));
        this.adPolicy = Providers.cached(new TimerFactory(1, adRequestFactory));
        this.mainThreadProvider = Providers.cached(SystemModule.MAIN_THREAD);
        this.statsProvider = Providers.cached(new StatsFactory(appContextHolder));
        this.logger = Providers.cached(new LoggerFactory());
        // errorReporter, like clientIdProvider below, takes the logger provider itself rather than
        // a resolved logger.
        this.errorReporter = new ErrorReporter(logger);
        this.fileCache = Providers.cached(new FileCacheFactory(ioPool, 6));
        this.clientIdProvider = new ClientIdProvider(logger);
        this.appState = Providers.cached(androidx.lifecycle.g0_2.K);
        // RewardModule, GcpModule and TtlModule are locals built from appContextHolder, each
        // handed to its own factory together with ioPool.
        RewardModule rewardModule = new RewardModule(appContextHolder);
        // ioPool is shared by fileCache, rewardProvider, gcpClient, tokenStore, ttlProvider,
        // requestLimiter and createSchedulerWorker.
        this.rewardProvider = Providers.cached(new TokenProviderFactory(rewardModule, ioPool, 4));
        this.signalsStorage = Providers.cached(StorageModule.SIGNALS_STORAGE);
        GcpModule gcpModule = new GcpModule(appContextHolder);
        this.gcpClient = Providers.cached(new GcpClientFactory(gcpModule, ioPool, 3));
        this.tokenStore = Providers.cached(new RandomSourceFactory(4, ioPool));
        this.analytics = Providers.cached(new StorageFactory(0, 0));
        this.sdkVersion = Providers.cached(Preconditions.SDK_VERSION);
        this.appVersionProvider = Providers.cached(new AppVersionFactory(0, module));
        TtlModule ttlModule = new TtlModule(appContextHolder);
        this.ttlProvider = Providers.cached(new TtlProviderFactory(ttlModule, ioPool, 1));
        this.adStateController = new AdStateController(appContextHolder);
        this.fileCleaner = Providers.cached(Dispatchers.FILE_CLEANER);
        new StorageFactory(1, 0);
        this.cacheCounter = Providers.cached(new SchedulerFactory(networkClient, 0));
        this.taskDispatcher = new TaskDispatcher(lazyApp);
        this.signalsFactory = new SignalsFactory(appContextHolder, signalProvider);
        this.snapshotProvider = Providers.cached(StorageModule.SNAPSHOT);
        // lifecycleHook and lifecycleCallback receive this before the constructor ends, so
        // countdown, sharedPrefs, requestLimiter and the providers after them are still null at
        // that point.
        this.lifecycleHook = new LifecycleHook(this);
        this.lifecycleCallback = new LifecycleCallback(this);
        this.countdown = new Countdown(0, 0);
        this.sharedPrefs = Providers.cached(new ConsentLoaderFactory(appContextHolder, configStore, signalProvider));
        new CounterFactory(0, 0);
        // Pairs scheduledExecutor with ioPool and is stored directly, not behind a provider.
        this.requestLimiter = new RequestLimiter(scheduledExecutor, ioPool);
        this.cleanerTask = Providers.cached(BackgroundModule.CLEANER);
        this.networkReachability = Providers.cached(androidx.activity.z_2.E);
        this.timerService = Providers.cached(new TimerServiceFactory(0, appContextHolder));
        this.sessionTokens = Providers.cached(androidx.lifecycle.e0_2.G);
        this.shutdownHook = Providers.cached(new ShutdownHookFactory(8, appContextHolder));
    }
}
