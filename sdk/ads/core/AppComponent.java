/*
 * Builds the ads core object graph once, in the constructor, by wrapping factories in
 * Singletons.memoize and handing each provider to the later factories that take it. Public fields
 * hold the providers that several consumers share or that the two accessors expose. Other
 * factories stay local and go only to later factories or into dependency sets. Three dependency
 * sets sit in the middle of the graph: a task set built from 42 builder calls for
 * EventSanitizerFactory, a listener set for observerProvider and a four-entry media set for
 * registryProvider. metrics() and pipeline() only read the finished graph through metricsProvider
 * and mainProvider.
 */
package ads.core;

import java.util.List;

public final class AppComponent extends components.BaseComponent {
    /**
     * All fields are final and assigned exactly once in the constructor. Java rejects reading a
     * blank final before it is assigned, so the assignment order below has to follow the
     * dependencies between providers.
     */
    public final Dependency configProvider;
    public final Dependency clockProvider;
    public final Dependency engineProvider;
    public final Dependency signalsProvider;
    public final Dependency rendererProvider;
    public final Dependency pipelineProvider;
    public final Dependency ioProvider;
    public final Dependency tokenProvider;
    public final Dependency sessionProvider;
    public final Dependency graphProvider;
    public final Dependency dispatchProvider;
    public final Dependency storageProvider;
    public final Dependency schedulerProvider;
    public final Dependency eventProvider;
    public final Dependency networkProvider;
    public final Dependency authProvider;
    public final Dependency refreshProvider;
    public final Dependency cacheProvider;
    public final Dependency keyProvider;
    public final Dependency loaderProvider;
    public final Dependency parserProvider;
    public final Dependency validatorProvider;
    public final Dependency mapperProvider;
    public final Dependency timerProvider;
    public final Dependency metricsProvider;
    public final Dependency reporterProvider;
    public final Dependency listenerProvider;
    public final Dependency observerProvider;
    public final Dependency factoryProvider;
    public final Dependency wrapperProvider;
    public final Dependency connectorProvider;
    public final Dependency adapterProvider;
    public final Dependency flagProvider;
    public final Dependency mediaProvider;
    public final Dependency mediaListProvider;
    public final Dependency registryProvider;
    public final Dependency mainProvider;

    /**
     * External inputs come from three places. appContext supplies shared objects such as
     * scheduledExecutor, ioPool and configStore. moduleComponent backs configProvider,
     * tokenProvider and keyProvider. lifecycleManager is passed to CallbackHolder, AuthFactory and
     * ListenerFactory.
     */
    public AppComponent(RootComponent appContext, components.ModuleComponent moduleComponent, LifecycleManager lifecycleManager) {
        // Local alias used by most factories below; the engine and session factories read
        // appContext.appContextHolder directly instead.
        ContextHolder appContextHolder = appContext.appContextHolder;
        // configProviderHolder is built from the context holder, not from moduleComponent. It goes
        // to EngineFactory here and, much later, to CoordinatorFactory.
        ConfigHolder configProviderHolder = new ConfigHolder(appContextHolder);
        configProvider = Singletons.memoize(new components.ConfigFactory(moduleComponent));
        clockProvider = Singletons.memoize(base.Defaults.CLOCK);
        // EngineFactory takes both config sources, configProviderHolder and
        // appContext.configStore, plus the memoized configProvider and clockProvider, so it can
        // only be created after those two fields are assigned.
        engineProvider = Singletons.memoize(new EngineFactory(
                appContext.appContextHolder,
                configProviderHolder,
                appContext.configStore,
                configProvider,
                clockProvider
        ));
        signalsProvider = Singletons.memoize(androidx.lifecycle.g0_2.H);
        rendererProvider = Singletons.memoize(render.Defaults.RENDERER);
        int mapCapacity = DependencyMap.SIZE_HINT;
        // The map builder is sized for exactly the two puts that follow, signals and renderer. The
        // finished map goes with engineProvider into EvaluationLogic, and pipelineProvider is
        // built from that logic.
        DependencyMapBuilder resultBuilder = new DependencyMapBuilder(2);
        resultBuilder.put(StageKey.SIGNALS, signalsProvider);
        resultBuilder.put(StageKey.RENDERER, rendererProvider);
        DependencyMap dependencyMap = resultBuilder.build();
        EvaluationLogic evaluationLogic = new EvaluationLogic(engineProvider, dependencyMap);
        // The same loggerProvider value is passed later to mapperProvider and to
        // TriggerTaskFactory.
        LoggerFactory loggerProvider = androidx.lifecycle.e0_2.L;
        pipelineProvider = Singletons.memoize(new PipelineFactory(evaluationLogic));
        // One callbackHolder wraps lifecycleManager, and this same instance is passed to more than
        // a dozen factories below, from ioProvider through ConnectorFactory.
        CallbackHolder callbackHolder = new CallbackHolder(lifecycleManager);
        // ioProvider is reused by sessionProvider, configProviderFull, reporterProvider and
        // factoryProvider.
        ioProvider = Singletons.memoize(new SelectorFactory(7, callbackHolder));
        // tokenProvider is taken by sessionProvider, MockConfigFactory, RuleFactory and
        // TriggerTaskFactory.
        tokenProvider = Singletons.memoize(new components.TokenFactory(moduleComponent));
        // sessionProvider is one of the most widely shared providers: graphProvider,
        // AdConfigFactory, MediationFactory, factoryProvider and mediaProvider all take it.
        sessionProvider = Singletons.memoize(new SessionBuilderFactory(
                appContext.appContextHolder,
                appContext.adRequestFactory,
                appContext.errorReporter,
                callbackHolder,
                ioProvider,
                tokenProvider,
                appContext.jsonProvider
        ));
        int resultCapacity = DependencySet.SIZE_HINT;
        // Both lists are presized to their final contents: the first receives the two entries
        // added next and the second stays empty. They become the first and second arguments of the
        // DependencySet given to GraphFactory.
        List firstInitOrder = shared.Lists.presized(2);
        List secondInitOrder = shared.Lists.presized(0);
        firstInitOrder.add(androidx.lifecycle.e0_2.J);
        firstInitOrder.add(androidx.lifecycle.g0_2.I);
        DependencySet initInfo = new DependencySet(firstInitOrder, secondInitOrder);
        // graphProvider feeds dispatchProvider, which in turn becomes the first entry of the route
        // plan behind networkProvider.
        graphProvider = Singletons.memoize(new GraphFactory(
                sessionProvider,
                initInfo,
                appContext.ioPool
        ));
        dispatchProvider = Singletons.memoize(new DispatchFactory(graphProvider, 5, 0));
        // storageProvider is reached only through diskProvider, which joins pipelineProvider in
        // the route plan.
        storageProvider = Singletons.memoize(new StorageFactory(appContext.fileCache, appContext.lazyApp, 1));
        components.IndexedFactory diskProvider = new components.IndexedFactory(storageProvider);
        schedulerProvider = Singletons.memoize(androidx.activity.z_2.C);
        // The event chain is built from the inside out. workerProvider and the app clock feed
        // coreProvider. coreProvider and clientIdProvider feed EventFactoryBase. schedulerProvider
        // wraps that in EventFactory, and DispatchFactory then produces eventProvider.
        WorkerFactory workerProvider = new WorkerFactory(appContextHolder);
        CoreFactory coreProvider = new CoreFactory(
                workerProvider,
                appContext.clock
        );
        EventFactoryBase eventProviderBase = new EventFactoryBase(coreProvider, appContext.clientIdProvider);
        EventFactory eventProviderFull = new EventFactory(schedulerProvider, eventProviderBase);
        eventProvider = Singletons.memoize(new DispatchFactory(eventProviderFull, 8, 0));
        // The adds are interleaved between the two lists. routeList ends up holding
        // dispatchProvider then eventProvider, and routeKeys holds pipelineProvider then
        // diskProvider. Moving an add to the other list changes what NetworkInitFactory receives.
        List routeList = shared.Lists.presized(2);
        List routeKeys = shared.Lists.presized(2);
        routeKeys.add(pipelineProvider);
        routeList.add(dispatchProvider);
        routeKeys.add(diskProvider);
        routeList.add(eventProvider);
        DependencySet routePlan = new DependencySet(routeList, routeKeys);
        NetworkInitFactory networkInit = new NetworkInitFactory(routePlan);
        // networkProvider is shared by cacheProvider, CoordinatorFactory and MainFactory, so the
        // route plan reaches mainProvider along three paths.
        networkProvider = Singletons.memoize(new NetworkFactory(appContext.scheduledExecutor, networkInit));
        // taskManagerProvider and taskProviderHolder both go into SignalInfoFactory;
        // taskProviderHolder combines the task dispatcher, snapshot and signal providers with
        // taskManagerWrapper. The resulting signalManagerProvider is consumed only by MainFactory.
        TaskManagerFactory taskManagerProvider = new TaskManagerFactory(appContextHolder);
        TaskManagerWrapper taskManagerWrapper = new TaskManagerWrapper(appContext.signalsFactory);
        TaskProviderFactory taskProviderHolder = new TaskProviderFactory(
                appContextHolder,
                appContext.taskDispatcher,
                taskManagerWrapper,
                appContext.snapshotProvider,
                appContext.signalProvider
        );
        SignalInfoFactory signalInfo = new SignalInfoFactory(appContext.scheduledExecutor,
                taskManagerProvider,
                taskProviderHolder
        );
        components.SignalManagerFactory signalManagerProvider = new components.SignalManagerFactory(signalInfo);
        // authProvider is read by refreshProvider, cacheProvider, networkProviderHolder,
        // RuleFactory and TriggerTaskFactory. Through tokenProviderHolder it also reaches
        // MediationFactory and CoordinatorFactory.
        authProvider = Singletons.memoize(new AuthFactory(lifecycleManager, appContextHolder));
        TokenHolderFactory tokenProviderHolder = new TokenHolderFactory(authProvider);
        // refreshProvider and cacheProvider both start from authProvider. refreshProvider also
        // takes tokenProviderHolder and cacheProvider also takes networkProvider. Both go to
        // CoordinatorFactory, and refreshProvider also goes to MediationFactory.
        refreshProvider = Singletons.memoize(new RefreshFactory(authProvider, tokenProviderHolder, 2));
        cacheProvider = Singletons.memoize(new CombinedFactory(networkProvider, authProvider, 3));
        // From here to the task set, many entries follow one pattern: a config or source factory
        // is wrapped by a task factory that also takes appContext.scheduledExecutor and an
        // integer, and the wrapper is what gets added to taskSetBuilder.
        ConfigStoreFactory configStoreHolder = new ConfigStoreFactory(
                appContext.rewardProvider,
                callbackHolder,
                appContextHolder,
                appContext.logger
        );
        PolicyFactory policyLogic = new PolicyFactory(configStoreHolder,
                appContext.scheduledExecutor,
                3
        );
        // keyProvider serves both keyManager here and DelegateFactory further down.
        keyProvider = Singletons.memoize(new components.KeyFactory(moduleComponent));
        KeyManagerFactory keyManager = new KeyManagerFactory(appContextHolder, keyProvider);
        KeyHolderFactory keyProviderHolder = new KeyHolderFactory(keyManager,
                appContext.scheduledExecutor,
                2
        );
        CacheSourceFactory cacheFactory = new CacheSourceFactory(
                appContext.networkClient,
                appContext.auctionRunner,
                appContext.signalsStorage
        );
        // cacheFactory combines the network client, the auction runner and signals storage before
        // being wrapped for the task set. appContext.networkClient also goes to timerProvider and
        // RuleFactory.
        CacheHolderFactory cacheProviderHolder = new CacheHolderFactory(cacheFactory,  appContext.scheduledExecutor, 4, 0);
        NetworkHolderFactory networkProviderHolder = new NetworkHolderFactory(authProvider);
        RefreshFactory networkPolicy = new RefreshFactory(networkProviderHolder,
                appContext.scheduledExecutor,
                4
        );
        KeyPolicyFactory keyProviderPolicy = new KeyPolicyFactory(appContextHolder);
        KeyPolicyTask keyProviderFull = new KeyPolicyTask(keyProviderPolicy,
                appContext.scheduledExecutor,
                4
        );
        ConfigStoreSourceFactory configStoreProvider = new ConfigStoreSourceFactory(appContextHolder);
        ConfigTaskWrapper configStoreFull = new ConfigTaskWrapper(configStoreProvider,
                appContext.scheduledExecutor, 4, 0
        );
        SignalConfigFactory signalConfigProvider = new SignalConfigFactory(
                appContextHolder,
                appContext.configStore,
                appContext.consentFlags
        );
        SignalTaskFactory signalConfigFull = new SignalTaskFactory(signalConfigProvider,
                appContext.scheduledExecutor, 5
        );
        RewardTaskFactory rewardProvider = new RewardTaskFactory(appContext.rewardProvider,
                appContext.scheduledExecutor, 3
        );
        DispatchConfigFactory dispatchConfigProvider = new DispatchConfigFactory(appContextHolder);
        components.ConfigTaskFactory dispatchConfigFull = new components.ConfigTaskFactory(dispatchConfigProvider,
                appContext.scheduledExecutor, 4
        );
        SignalTaskFactory dispatchRegistry = new SignalTaskFactory(appContext.gcpClient,
                appContext.scheduledExecutor, 4
        );
        new DefaultBuilder(6, 0);
        ExecutorTaskFactory placeholderProviderHolder = new ExecutorTaskFactory(
                appContext.scheduledExecutor, 8, 0
        );
        SessionFactory metadataProvider = new SessionFactory(
                appContext.sessionCounter,
                appContextHolder
        );
        ConfigTaskWrapper metadataProviderFull = new ConfigTaskWrapper(metadataProvider,
                appContext.scheduledExecutor, 5, 0
        );
        new EmptyFactory();
        components.IndexedFactory storageDiskProvider = new components.IndexedFactory(appContext.scheduledExecutor,
                16, 0);
        StorageRegistryFactory storageRegistry = new StorageRegistryFactory(appContext.tokenStore);
        StorageTaskFactory storageConfigFull = new StorageTaskFactory(storageRegistry,
                appContext.scheduledExecutor, 5, 0
        );
        DeviceConfigFactory deviceConfigProvider = new DeviceConfigFactory(appContext.logger);
        KeyHolderFactory deviceConfigFull = new KeyHolderFactory(deviceConfigProvider,
                appContext.scheduledExecutor, 1
        );
        BuildConfigFactory buildConfigProvider = new BuildConfigFactory(appContextHolder);
        CombinedFactory buildConfigFull = new CombinedFactory(buildConfigProvider,
                appContext.scheduledExecutor, 5
        );
        // LocationConfigFactory gets a Constant built from null rather than a provider chain;
        // biddingProviderHolder is built the same way for signalsPolicy.
        Constant playerIdHolder = Constant.ofNullable(null);
        LocationConfigFactory locationConfigProvider = new LocationConfigFactory(playerIdHolder);
        CombinedFactory locationConfigFull = new CombinedFactory(locationConfigProvider,
                appContext.scheduledExecutor, 4
        );
        MockConfigFactory mockConfigProvider = new MockConfigFactory(appContext.clockSource,
                callbackHolder, tokenProvider
        );
        components.ConfigTaskFactory mockConfigFull = new components.ConfigTaskFactory(mockConfigProvider,
                appContext.scheduledExecutor, 3
        );
        new DefaultRegistry(3, 0);
        ConfigHolderTask placeholderConfigHolder = new ConfigHolderTask(
                appContext.scheduledExecutor, 0
        );
        TriggerConfigFactory triggerConfigProvider = new TriggerConfigFactory(appContext.triggerSource);
        PolicyFactory triggerConfigFull = new PolicyFactory(triggerConfigProvider,
                appContext.scheduledExecutor, 4
        );
        TriggerRegistryFactory triggerRegistry = new TriggerRegistryFactory(callbackHolder);
        NetworkFactory triggerRegistryFull = new NetworkFactory(triggerRegistry,
                appContext.scheduledExecutor, 3
        );
        AndroidConfigFactory androidConfigProvider = new AndroidConfigFactory(callbackHolder,
                appContext.mainThreadProvider);
        AndroidTaskFactory androidConfigFull = new AndroidTaskFactory(androidConfigProvider,
                appContext.scheduledExecutor, 3
        );
        AppConfigFactory appConfigProvider = new AppConfigFactory(
                appContextHolder,
                callbackHolder,
                appContext.configStore
        );
        AppTaskFactory appConfigFull = new AppTaskFactory(appConfigProvider,
                appContext.scheduledExecutor, 3
        );
        EncryptionConfigFactory encryptionConfigProvider = new EncryptionConfigFactory(
                appContext.configStore
        );
        AppTaskFactory encryptionConfigFull = new AppTaskFactory(encryptionConfigProvider,
                appContext.scheduledExecutor, 2
        );
        IntegrityConfigFactory integrityConfigProvider = new IntegrityConfigFactory(appContextHolder);
        StorageFactory integrityConfigFull = new StorageFactory(integrityConfigProvider,
                appContextHolder, 5
        );
        AnalyticsConfigFactory analyticsConfigProvider = new AnalyticsConfigFactory(appContextHolder,
                appContext.analytics
        );
        AndroidTaskFactory analyticsConfigFull = new AndroidTaskFactory(analyticsConfigProvider,
                appContext.scheduledExecutor, 4
        );
        StateConfigFactory stateConfigProvider = new StateConfigFactory(appContextHolder);
        StorageTaskFactory stateConfigFull = new StorageTaskFactory(stateConfigProvider,
                appContext.scheduledExecutor, 4, 0
        );
        // These providers form a chain into AdConfigFactory. loaderProvider feeds parserProvider.
        // parserProvider feeds ParserLogic and also AdConfigFactory directly. validatorProvider
        // joins them there along with sessionProvider and the two version inputs.
        loaderProvider = Singletons.memoize(new LoaderFactory(
                appContext.ioPool,
                appContext.errorReporter,
                callbackHolder,
                2
        ));
        parserProvider = Singletons.memoize(new SignalTaskFactory(
                appContext.ioPool,
                loaderProvider,
                1
        ));
        ParserLogic factoryLogic = new ParserLogic(parserProvider);
        validatorProvider = Singletons.memoize(new RefreshFactory(appContextHolder,
                appContext.errorReporter, 5
        ));
        AdConfigFactory configProviderHolder2 = new AdConfigFactory(
                appContextHolder,
                factoryLogic,
                appContext.timeProvider,
                parserProvider,
                validatorProvider,
                callbackHolder,
                sessionProvider,
                appContext.sdkVersion,
                appContext.appVersionProvider
        );
        StorageFactory stateConfigHolder = new StorageFactory(appContext.ioPool,
                callbackHolder, 3
        );
        // delegateLogic, proxyLogic (built on listenerLogic) and mediationProviderHolder are
        // created only to be added to the task set.
        DelegateFactory delegateLogic = new DelegateFactory(keyProvider, 11);
        ListenerFactory listenerLogic = new ListenerFactory(lifecycleManager);
        ProxyFactory proxyLogic = new ProxyFactory(listenerLogic, 7);
        MediationFactory mediationProviderHolder = new MediationFactory(
                tokenProviderHolder,
                refreshProvider,
                appContextHolder,
                sessionProvider,
                1
        );
        Constant biddingProviderHolder = Constant.ofNullable(null);
        SelectorFactory signalsPolicy = new SelectorFactory(9, biddingProviderHolder);
        CoreConfigFactory coreConfigProvider = new CoreConfigFactory(
                callbackHolder,
                appContext.configStore,
                appContext.errorReporter
        );
        // mapperProvider reaches the task set through cacheConfigHolder.
        mapperProvider = Singletons.memoize(new SignalTaskFactory(
                appContext.cacheProvider,
                appContextHolder,
                loggerProvider,
                3
        ));
        ConfigTaskWrapper cacheConfigHolder = new ConfigTaskWrapper(mapperProvider,
                appContext.scheduledExecutor, 3
        );
        // timerProvider goes into RuleFactory together with tokenProvider, authProvider and the
        // network client, and RuleFactory is itself a task set entry.
        timerProvider = Singletons.memoize(new SelectorFactory(8,
                appContext.networkClient
        ));
        RuleFactory ruleProvider = new RuleFactory(
                appContext.scheduledExecutor,
                tokenProvider,
                appContext.storage,
                authProvider,
                callbackHolder,
                timerProvider,
                appContext.networkClient,
                appContext.randomSource
        );
        // configProviderFull is built from clockProvider and ioProvider, not from configProvider.
        CombinedFactory configProviderFull = new CombinedFactory(clockProvider, ioProvider,
                6);
        TriggerTaskFactory triggerRegistryFull2 = new TriggerTaskFactory(
                loggerProvider,
                appContext.scheduledExecutor,
                tokenProvider,
                authProvider,
                callbackHolder,
                appContext.lazyApp,
                0
        );
        PolicyHolderFactory policyProviderHolder = new PolicyHolderFactory(
                appContextHolder,
                appContext.logger,
                appContext.scheduledExecutor
        );
        PolicySetFactory analyticsPolicy = new PolicySetFactory(
                9,
                appContextHolder
        );
        StoragePolicyFactory storagePolicy = new StoragePolicyFactory(appContextHolder);
        ValidatorFactory validatorLogic = new ValidatorFactory(
                appContext.clientIdProvider,
                appContextHolder,
                appContext.scheduledExecutor,
                storagePolicy,
                callbackHolder,
                appContext.configStore
        );
        // Entries are added one by one; addAll takes a factory that yields several entries.
        DependencySetBuilder taskSetBuilder = new DependencySetBuilder(40, 2);
        // The builder was created for 40 add calls and 2 addAll calls. Exactly that many follow,
        // with addAll used for placeholderConfigHolder and integrityConfigFull.
        taskSetBuilder.add(policyLogic);
        taskSetBuilder.add(keyProviderHolder);
        taskSetBuilder.add(cacheProviderHolder);
        taskSetBuilder.add(networkPolicy);
        taskSetBuilder.add(keyProviderFull);
        taskSetBuilder.add(configStoreFull);
        taskSetBuilder.add(signalConfigFull);
        taskSetBuilder.add(rewardProvider);
        taskSetBuilder.add(dispatchConfigFull);
        taskSetBuilder.add(dispatchRegistry);
        taskSetBuilder.add(placeholderProviderHolder);
        taskSetBuilder.add(metadataProviderFull);
        taskSetBuilder.add(storageDiskProvider);
        taskSetBuilder.add(storageConfigFull);
        taskSetBuilder.add(deviceConfigFull);
        taskSetBuilder.add(buildConfigFull);
        taskSetBuilder.add(locationConfigFull);
        taskSetBuilder.add(mockConfigFull);
        taskSetBuilder.addAll(placeholderConfigHolder);
        taskSetBuilder.add(triggerConfigFull);
        taskSetBuilder.add(triggerRegistryFull);
        taskSetBuilder.add(androidConfigFull);
        taskSetBuilder.add(appConfigFull);
        taskSetBuilder.add(encryptionConfigFull);
        taskSetBuilder.addAll(integrityConfigFull);
        taskSetBuilder.add(analyticsConfigFull);
        taskSetBuilder.add(stateConfigFull);
        taskSetBuilder.add(configProviderHolder2);
        taskSetBuilder.add(stateConfigHolder);
        taskSetBuilder.add(delegateLogic);
        taskSetBuilder.add(proxyLogic);
        taskSetBuilder.add(mediationProviderHolder);
        taskSetBuilder.add(signalsPolicy);
        taskSetBuilder.add(coreConfigProvider);
        taskSetBuilder.add(cacheConfigHolder);
        // This is the only entry taken straight from appContext rather than from a factory built
        // in this constructor.
        taskSetBuilder.add(appContext.ttlProvider);
        taskSetBuilder.add(ruleProvider);
        taskSetBuilder.add(configProviderFull);
        taskSetBuilder.add(triggerRegistryFull2);
        taskSetBuilder.add(policyProviderHolder);
        taskSetBuilder.add(analyticsPolicy);
        taskSetBuilder.add(validatorLogic);
        // initInfo2 goes only to EventSanitizerFactory. The sanitizer also takes metricsProvider,
        // which is why metricsProvider is assigned just before it.
        DependencySet initInfo2 = taskSetBuilder.build();
        // The same metricsProvider also backs metrics(), so the sanitizer and outside callers use
        // one provider.
        metricsProvider = Singletons.memoize(new DispatchFactory(9, appContext.signalProvider));
        EventSanitizerFactory eventSanitizer = new EventSanitizerFactory(
                appContextHolder,
                initInfo2,
                metricsProvider,
                appContext.sessionSignals
        );
        reporterProvider = Singletons.memoize(new ReporterFactory(appContext.ioPool,
                appContext.sdkVersion,
                callbackHolder, ioProvider, 1
        ));
        // The listener chain runs from reporterProvider to listenerProvider, then to a set whose
        // only entry sits in the second list, then to observerProvider, which CoordinatorFactory
        // takes as its last argument.
        listenerProvider = Singletons.memoize(new ListenerSetFactory(reporterProvider, 1, 0));
        List listenerInitOrder = shared.Lists.presized(0);
        List listenerInitOrder2 = shared.Lists.presized(1);
        listenerInitOrder2.add(listenerProvider);
        DependencySet listenerInitInfo = new DependencySet(listenerInitOrder, listenerInitOrder2);
        observerProvider = Singletons.memoize(new PolicySetFactory(5, listenerInitInfo));
        // CoordinatorFactory gathers many earlier shared providers (network, token holder, config
        // holder, refresh, cache, client id, clock) plus eventSanitizer and observerProvider. Its
        // only consumer is MainFactory.
        CoordinatorFactory coordinatorLogic = new CoordinatorFactory(networkProvider,
                appContext.configStore,
                tokenProviderHolder,
                configProviderHolder,
                refreshProvider,
                cacheProvider,
                appContext.clientIdProvider,
                clockProvider,
                eventSanitizer,
                callbackHolder,
                observerProvider
        );
        // factoryProvider and connectorProvider are each wrapped once more by IndexedFactory,
        // giving wrapperProvider and adapterProvider, two of the four media set entries.
        factoryProvider = Singletons.memoize(
                new components.ProviderFactory(
                        sessionProvider,
                        appContext.adPolicy,
                        ioProvider
                )
        );
        wrapperProvider = Singletons.memoize(new components.IndexedFactory(factoryProvider, 0));
        ConnectorFactory proxyLogic2 = new ConnectorFactory(appContextHolder, callbackHolder,
                appContext.configStore,
                appContext.clientIdProvider,
                appContext.auctionRunner,
                appContext.signalProvider
        );
        connectorProvider = Singletons.memoize(proxyLogic2);
        adapterProvider = Singletons.memoize(new components.IndexedFactory(connectorProvider, 6, 0));
        // flagProvider and mediaListProvider, the latter built from mediaProvider, complete the
        // media set.
        flagProvider = Singletons.memoize(new SelectorFactory(appContext.sessionManager, 3, 0));
        mediaProvider = Singletons.memoize(new PolicyFactory(sessionProvider,
                appContext.adRequestFactory, 2
        ));
        mediaListProvider = Singletons.memoize(new ListenerSetFactory(mediaProvider, 4, null));
        // mediaInitOrder is presized for the four providers added next, and mediaInitOrder2 stays
        // empty. registryProvider is built from this set and handed to MainFactory.
        List mediaInitOrder = shared.Lists.presized(4);
        List mediaInitOrder2 = shared.Lists.presized(0);
        mediaInitOrder.add(wrapperProvider);
        mediaInitOrder.add(adapterProvider);
        mediaInitOrder.add(flagProvider);
        mediaInitOrder.add(mediaListProvider);
        DependencySet mediaInitInfo = new DependencySet(mediaInitOrder, mediaInitOrder2);
        registryProvider = Singletons.memoize(new components.IndexedFactory(8, mediaInitInfo));
        // Assigned last because it needs networkProvider, signalManagerProvider, coordinatorLogic
        // and registryProvider, which together pull in nearly all of the earlier wiring.
        mainProvider = Singletons.memoize(new components.MainFactory(networkProvider, signalManagerProvider,
                coordinatorLogic, registryProvider, 0));
    }

    /**
     * Returns whatever metricsProvider yields, cast to MetricsSink; a result of another type would
     * fail here with ClassCastException.
     */
    @Override
    public MetricsSink metrics() {
        return (MetricsSink) metricsProvider.get();
    }

    /**
     * Exposes the root of the graph: the object produced through mainProvider, cast to
     * flow.Pipeline.
     */
    @Override
    public flow.Pipeline pipeline() {
        return (flow.Pipeline) mainProvider.get();
    }
}
