/*
 * Builds a large object graph from a parent component (sc0) and per-instance arguments: a context,
 * a lifecycle, a renderer argument and module, a dispatcher and a set-entry argument. The
 * constructor stores the parent and context, calls d to fill the non-final fields that later steps
 * read, then builds factories that take each other and parent fields as inputs, and collects them
 * into og2 sets and jg2 maps keyed by strings or zk1 constants. e runs last because it reads H, L
 * and O. The overrides a and b call b() on i0 and Q and cast the result, and c builds a gd0 from
 * the parent component, this component and its two arguments.
 */
package t4;

import java.util.List;

/**
 * Implements a, b and c declared by xo0; every field is public, and the order in which they are
 * assigned matters because each step reads fields filled by earlier steps.
 */
public final class id0 extends xo0 {
    /**
     * C0 through U0 are assigned in this file only by e, which the constructor calls as its last
     * step, so they are null while the constructor body runs.
     */
    public z3.t_2 C0;
    public mg2 D0;
    public mg2 E0;
    public mg2 F0;
    public mg2 G0;
    public ce0 H0;
    public hn0 I0;
    public wb0 J0;
    public mg2 K0;
    public ee0 L0;
    public ub0 M0;
    public mg2 N0;
    public xb0 O0;
    public mn0 P0;
    public dc0 Q0;
    public ce0 R0;
    public mg2 S0;
    public vd0 T0;
    public wd0 U0;
    /**
     * d through y are assigned in this file only by method d. The constructor reads many of them
     * (y, q, x, l, d, n, g, m, i, j, o, t, h, k, p, r, s, u, e_4, f), so d has to run before those
     * reads.
     */
    public mg2 d;
    public se0 e_4;
    public cy0 f;
    public mg2 g;
    public mg2 h;
    public hg2 i;
    public mg2 j;
    public mg2 k;
    public rk0 l;
    public mg2 m;
    public mg2 n;
    public mg2 o;
    public mg2 p;
    public mg2 q;
    public af0 r;
    public ji0 s;
    public mg2 t;
    public oe0 u;
    public mg2 v;
    public mg2 w;
    public mg2 x;
    public mg2 y;
    /**
     * Holds this component so that c(...) can pass it to each gd0 next to the parent component b.
     */
    public final id0 c = this;
    /**
     * Parent component whose fields and static accessors supply most shared bindings; it is
     * assigned before d is called because d reads this.b.
     */
    public final sc0 b;
    public final gn0 a;
    /**
     * z through i0 are built once in the constructor, mostly through fg2.c; S alone is built
     * through pg2.a.
     */
    public final mg2 z;
    public final mg2 A;
    public final mg2 B;
    public final mg2 C;
    public final mg2 D;
    public final mg2 E;
    public final mg2 F;
    public final mg2 G;
    public final mg2 H;
    public final mg2 I;
    public final mg2 J;
    public final mg2 K;
    public final mg2 L;
    public final mg2 M;
    public final mg2 N;
    public final mg2 O;
    public final mg2 P;
    public final mg2 Q;
    public final mg2 R;
    public final mg2 S;
    public final mg2 T;
    public final mg2 U;
    public final mg2 V;
    public final mg2 W;
    public final mg2 X;
    public final mg2 Y;
    public final mg2 Z;
    public final mg2 a0_3;
    public final mg2 b0;
    public final mg2 c0;
    public final mg2 d0;
    public final mg2 e0;
    public final mg2 f0;
    public final mg2 g0;
    public final mg2 h0;
    public final mg2 i0;
    /**
     * j0 through B0 are built directly with new, except o0, s0 and x0, which go through fg2.c like
     * the mg2 fields above.
     */
    public final oe0 j0;
    public final ud0 k0;
    public final xb0 l0;
    public final gc0 m0;
    public final gc0 n0;
    public final mg2 o0;
    public final oe0 p0;
    public final ok0 q0;
    public final yb0 r0;
    public final mg2 s0;
    public final fh0 t0;
    public final fc0 u0;
    public final in0 v0;
    public final hh0 w0;
    public final mg2 x0;
    public final se0 y0;
    public final gi0 z0;
    public final wb0 A0;
    public final wd0 B0;

    /**
     * rendererArgument is read only when U is built, setEntryArgument only when argumentBinding is
     * built, and dispatcher only inside d. Each of rendererModule and lifecycle reaches several
     * factories.
     */
    public id0(sc0 appComponent, gn0 context, lk0 lifecycle, s3.u0_2 rendererArgument, j71 rendererModule, qh1 dispatcher, xg1 setEntryArgument) {
        // b and a are set before d because d reads this.b on its first line.
        this.b = appComponent;
        this.a = context;
        // Must come before the next line, which reads this.y; if d ran later, y, q, x and the
        // other fields it fills would still be null when passed to the factories below.
        d(context, lifecycle, dispatcher);
        mg2 flowProvider = this.y;
        // The same static instance is reused under the alias sharedFactory1 for I, bindingSource
        // and selfQueryFactory.
        ud0 sharedFactory = androidx.lifecycle.e0_2.L;
        // z depends on y from d and is one of the four entries in firstSet.
        this.z = fg2.c(new oe0(flowProvider, 5, 0));
        mg2 setupProvider = this.q;
        z3.t_2 setupBinding = new z3.t_2(setupProvider);
        // A is reused as staticProvider and then staticProvider1, so the same instance feeds
        // selectionFactory, pipelineFactory and networkFactory.
        A = fg2.c(androidx.activity.z_2.C);
        rb0 appBinding = appComponent.i;
        // Each factory in this chain wraps the one before: the interval factory, then the grouped
        // factory adding appComponent.g, then the limited factory adding appComponent.b0.
        // groupedFactory is used again by pipelineFactory.
        b11 intervalFactory = new b11(appBinding);
        mg2 groupProvider = appComponent.g;
        g11 groupedFactory = new g11(intervalFactory, groupProvider);
        qb0 configBinding = appComponent.b0;
        l11 limitedFactory = new l11(groupedFactory, configBinding);
        s11 selectionFactory = new s11(A, limitedFactory);
        B = fg2.c(new oe0(selectionFactory, 8, 0));
        // The two numbers given to og2.a match the calls that follow: two g calls (z and B) and
        // two d calls (x and setupBinding). The same match holds for every og2.a builder in this
        // file.
        mo firstSetBuilder = og2.a(2, 2);
        firstSetBuilder.d(this.x);
        firstSetBuilder.g(this.z);
        firstSetBuilder.d(setupBinding);
        firstSetBuilder.g(B);
        og2 firstSet = firstSetBuilder.h();
        dl1 firstSetFactory = new dl1(firstSet);
        mg2 executorProvider = appComponent.f;
        // C is built from the executor provider and firstSet. Under the alias setBackedProvider,
        // and later setBackedProvider1 and setBackedProvider2, it feeds gatheringFactory, three
        // renderer factories, rendererFactory, metricsSetFactory, assemblyFactory and i0.
        C = fg2.c(new wf0(executorProvider, firstSetFactory));
        rb0 appBinding1 = appComponent.i;
        // D is built from the raw lifecycle argument and is reused as lifecycleDataProvider and
        // its later aliases in many factories, among them collectorFactory, E, F, setCookie and
        // the renderer factories.
        D = fg2.c(new rj0(lifecycle, appBinding1));
        ay0 collectorFactory = new ay0(D);
        // E combines D with collectorFactory, which also wraps D, so both see the same D instance.
        E = fg2.c(new qj0(D, collectorFactory, 2));
        // F joins C and D and is passed to gatheringFactory as combinedProvider.
        F = fg2.c(new v40(C, D, 3));
        mg2 storeProvider = appComponent.d0;
        rk0 lifecycleBinding = this.l;
        rb0 appBinding2 = appComponent.i;
        mg2 combinedProvider = F;
        mg2 versionProvider = appComponent.Y;
        j91 storeFactory = new j91(storeProvider, lifecycleBinding, appBinding2, versionProvider);
        mg2 executorProvider1 = appComponent.f;
        // First of forty g entries in sourceSet. Most entries follow this pattern: a factory, an
        // executor provider read from appComponent.f, and a small int.
        kh0 storeSource = new kh0(storeFactory, executorProvider1, 3);
        // singleSet holds one entry, defaultBinding; it is reused at the end of the list by
        // singleSetSource2.
        mo singleSetBuilder = og2.a(1, 0);
        // defaultBinding is a static instance that is also passed to originFactory, jointSource,
        // bindingSource and statusFactory.
        kc0 defaultBinding = e.b_2.d;
        singleSetBuilder.g(defaultBinding);
        og2 singleSet = singleSetBuilder.h();
        rb0 appBinding3 = appComponent.i;
        vc1 singleSetFactory = new vc1(appBinding3, singleSet);
        // appComponent.f is read again for each group of sources (executorProvider through
        // executorProvider5), so every one of these names refers to the parent's executor provider
        // field.
        mg2 executorProvider2 = appComponent.f;
        mg2 staticProvider = A;
        sj0 singleSetSource = new sj0(singleSetFactory, executorProvider2, 2);
        mg2 sharedProvider = appComponent.k;
        mg2 auxProvider = appComponent.w;
        mg2 secondaryProvider = appComponent.e0;
        mg2 setBackedProvider = C;
        q91 tripleFactory = new q91(sharedProvider, auxProvider, secondaryProvider);
        ag0 tripleSource = new ag0(tripleFactory, executorProvider2, 4, 0);
        ob1 lifecycleDataFactory = new ob1(D);
        qj0 lifecycleDataSource = new qj0(lifecycleDataFactory, executorProvider2, 4);
        kb1 appDerivedFactory = new kb1(appBinding3);
        pj0 appDerivedSource = new pj0(appDerivedFactory, executorProvider2, 4);
        pa1 appDerivedFactory2 = new pa1(appBinding3);
        cg0 appDerivedSource2 = new cg0(appDerivedFactory2, executorProvider2, 4, 0);
        ec0 settingsBinding = appComponent.l;
        vb0 flagsBinding = appComponent.E;
        ud1 flaggedFactory = new ud1(appBinding3, settingsBinding, flagsBinding);
        dg0 flaggedSource = new dg0(flaggedFactory, executorProvider2, 5);
        mg2 storeProvider1 = appComponent.d0;
        em0 storeSource2 = new em0(storeProvider1, executorProvider2, 3);
        oe1 appDerivedFactory3 = new oe1(appBinding3);
        z3.k0_2 appDerivedSource3 = new z3.k0_2(appDerivedFactory3, executorProvider2, 4);
        mg2 archiveProvider = appComponent.f0;
        dg0 archiveSource = new dg0(archiveProvider, executorProvider2, 4);
        // instance created but not kept
        new wd0(6, 0);
        ji0 executorSource = new ji0(executorProvider2, 8, 0);
        mg2 extraProvider = appComponent.x;
        rd1 extraFactory = new rd1(extraProvider, appBinding3);
        cg0 extraSource = new cg0(extraFactory, executorProvider2, 5, 0);
        // instance created but not kept
        new pq0();
        z3.t_2 executorSource2 = new z3.t_2(executorProvider2, 16, 0);
        mg2 globalProvider = appComponent.g0;
        mc1 globalFactory = new mc1(globalProvider);
        k50 globalSource = new k50(globalFactory, executorProvider2, 5, 0);
        mg2 versionProvider1 = appComponent.Y;
        ba1 versionFactory = new ba1(versionProvider1);
        sj0 versionSource = new sj0(versionFactory, executorProvider2, 1);
        zd1 appDerivedFactory4 = new zd1(appBinding3);
        v40 appDerivedSource4 = new v40(appDerivedFactory4, executorProvider2, 5);
        // The only use of setEntryArgument: it is wrapped by hg2.c and passed through za1 into
        // argumentSource.
        hg2 argumentBinding = hg2.c(setEntryArgument);
        za1 argumentFactory = new za1(argumentBinding);
        mg2 executorProvider3 = appComponent.f;
        v40 argumentSource = new v40(argumentFactory, executorProvider3, 4);
        mg2 originProvider = appComponent.y;
        rk0 lifecycleBinding1 = this.l;
        // originFactory reads the parent's y field, the lifecycle binding l built in d, and the
        // shared defaultBinding.
        gb1 originFactory = new gb1(originProvider, lifecycleBinding1, defaultBinding);
        z3.k0_2 originSource = new z3.k0_2(originFactory, executorProvider3, 3);
        // instance created but not kept
        new un0(3, 0);
        de0 executorSource3 = new de0(executorProvider3, 0);
        mg2 featureProvider = appComponent.F;
        gc1 featureFactory = new gc1(featureProvider);
        kh0 featureSource = new kh0(featureFactory, executorProvider3, 4);
        yb1 lifecycleDerivedFactory = new yb1(lifecycleBinding1);
        wf0 lifecycleDerivedSource = new wf0(lifecycleDerivedFactory, executorProvider3, 3);
        mg2 watchProvider = appComponent.W;
        z81 watchFactory = new z81(lifecycleBinding1, watchProvider);
        jh0 watchSource = new jh0(watchFactory, executorProvider3, 3);
        rb0 appBinding4 = appComponent.i;
        ec0 settingsBinding1 = appComponent.l;
        bd1 combinedFactory = new bd1(appBinding4, lifecycleBinding1, settingsBinding1);
        dk0 combinedSource = new dk0(combinedFactory, executorProvider3, 3);
        ma1 settingsFactory = new ma1(settingsBinding1);
        dk0 settingsSource = new dk0(settingsFactory, executorProvider3, 2);
        vb1 appDerivedFactory5 = new vb1(appBinding4);
        // Unlike its neighbours, this source is given appBinding4 in place of an executor
        // provider, and it is added to sourceSet with d rather than g.
        lq0 appDerivedSource5 = new lq0(appDerivedFactory5, appBinding4, 5);
        mg2 helperProvider = appComponent.h0;
        dc1 helperFactory = new dc1(appBinding4, helperProvider);
        jh0 helperSource = new jh0(helperFactory, executorProvider3, 4);
        u91 appDerivedFactory6 = new u91(appBinding4);
        k50 appDerivedSource6 = new k50(appDerivedFactory6, executorProvider3, 4, 0);
        mg2 hostProvider = appComponent.h;
        hc0 hostBinding = appComponent.Z;
        // G has to exist before H, because H is built from G and the parent's h provider.
        G = fg2.c(new bg0(hostProvider, hostBinding, lifecycleBinding1, 2));
        mg2 hostProvider1 = appComponent.h;
        H = fg2.c(new dg0(hostProvider1, G, 1));
        // chainedFactory wraps H and is passed to both aggregateSource and W.
        pk0 chainedFactory = new pk0(H);
        rb0 appBinding5 = appComponent.i;
        mg2 outputProvider = appComponent.o;
        mg2 dataProvider = this.d;
        mg2 statusProvider = this.n;
        mg2 lifecycleDataProvider = D;
        mg2 inputProvider = appComponent.i0;
        mg2 joinProvider = appComponent.j0;
        // aggregateSource takes nine inputs, including d and n, which d() filled, and H.
        ia1 aggregateSource = new ia1(appBinding5, chainedFactory, outputProvider, H, dataProvider, lifecycleBinding1, statusProvider, inputProvider, joinProvider);
        mg2 hostProvider2 = appComponent.h;
        lq0 hostSource = new lq0(hostProvider2, lifecycleBinding1, 3);
        ee0 singleSetSource2 = new ee0(singleSet, 11);
        nk0 lifecycleArgFactory = new nk0(lifecycle);
        xe0 lifecycleArgSource = new xe0(lifecycleArgFactory, 7);
        e41 collectorSource = new e41(collectorFactory, E, appBinding5, statusProvider, 1);
        hg2 dispatcherBinding = this.i;
        se0 dispatcherSource = new se0(9, dispatcherBinding);
        ec0 settingsBinding2 = appComponent.l;
        hc0 hostBinding1 = appComponent.Z;
        x91 settingsSource2 = new x91(lifecycleBinding1, settingsBinding2, hostBinding1);
        mg2 listProvider = appComponent.L;
        ud0 sharedFactory1;
        I = fg2.c(new dg0(listProvider, appBinding5, sharedFactory1 = sharedFactory, 3));
        mg2 executorProvider4 = appComponent.f;
        cg0 indexedSource = new cg0(I, executorProvider4, 3);
        mg2 sharedProvider1 = appComponent.k;
        // J is passed to jointSource and, as sharedWrapperProvider, to infoFactory.
        J = fg2.c(new se0(8, sharedProvider1));
        mg2 executorProvider5 = appComponent.f;
        mg2 countProvider = appComponent.n;
        mg2 sharedProvider2 = appComponent.k;
        mg2 collectorProvider = E;
        mg2 trackingProvider = appComponent.t;
        mg2 chainedProvider = H;
        rk0 lifecycleBinding2;
        jd1 jointSource = new jd1(executorProvider5, defaultBinding, countProvider, lifecycleDataProvider, lifecycleBinding2 = lifecycleBinding1, J, sharedProvider2, trackingProvider);
        mg2 gateProvider = this.g;
        mg2 mappedProvider = this.m;
        v40 pairSource = new v40(gateProvider, mappedProvider, 6);
        hg2 bindingInstance = appComponent.J;
        mg2 sharedWrapperProvider = J;
        // bindingSource shares its executor, defaultBinding, D and l inputs with jointSource but
        // takes appComponent.J in place of the count, shared and tracking providers.
        nd1 bindingSource = new nd1(sharedFactory1, executorProvider5, defaultBinding, lifecycleDataProvider, lifecycleBinding2, bindingInstance, 0);
        rb0 appBinding6 = appComponent.i;
        mg2 versionProvider2 = appComponent.Y;
        x40 versionSource2 = new x40(appBinding6, versionProvider2, executorProvider5);
        ce0 appSource = new ce0(9, appBinding6);
        z21 appDerivedFactory7 = new z21(appBinding6);
        qb0 configBinding1 = appComponent.b0;
        ec0 settingsBinding3 = appComponent.l;
        s51 configSource = new s51(configBinding1, appBinding6, executorProvider5, appDerivedFactory7, lifecycleBinding2, settingsBinding3);
        // forty g entries and two d entries (executorSource3 and appDerivedSource5).
        // appComponent.k0 is added directly from the parent rather than built here.
        mo sourceSetBuilder = og2.a(40, 2);
        sourceSetBuilder.g(storeSource);
        sourceSetBuilder.g(singleSetSource);
        sourceSetBuilder.g(tripleSource);
        sourceSetBuilder.g(lifecycleDataSource);
        sourceSetBuilder.g(appDerivedSource);
        sourceSetBuilder.g(appDerivedSource2);
        sourceSetBuilder.g(flaggedSource);
        sourceSetBuilder.g(storeSource2);
        sourceSetBuilder.g(appDerivedSource3);
        sourceSetBuilder.g(archiveSource);
        sourceSetBuilder.g(executorSource);
        sourceSetBuilder.g(extraSource);
        sourceSetBuilder.g(executorSource2);
        sourceSetBuilder.g(globalSource);
        sourceSetBuilder.g(versionSource);
        sourceSetBuilder.g(appDerivedSource4);
        sourceSetBuilder.g(argumentSource);
        sourceSetBuilder.g(originSource);
        sourceSetBuilder.d(executorSource3);
        sourceSetBuilder.g(featureSource);
        sourceSetBuilder.g(lifecycleDerivedSource);
        sourceSetBuilder.g(watchSource);
        sourceSetBuilder.g(combinedSource);
        sourceSetBuilder.g(settingsSource);
        sourceSetBuilder.d(appDerivedSource5);
        sourceSetBuilder.g(helperSource);
        sourceSetBuilder.g(appDerivedSource6);
        sourceSetBuilder.g(aggregateSource);
        sourceSetBuilder.g(hostSource);
        sourceSetBuilder.g(singleSetSource2);
        sourceSetBuilder.g(lifecycleArgSource);
        sourceSetBuilder.g(collectorSource);
        sourceSetBuilder.g(dispatcherSource);
        sourceSetBuilder.g(settingsSource2);
        sourceSetBuilder.g(indexedSource);
        sourceSetBuilder.g(appComponent.k0);
        sourceSetBuilder.g(jointSource);
        sourceSetBuilder.g(pairSource);
        sourceSetBuilder.g(bindingSource);
        sourceSetBuilder.g(versionSource2);
        sourceSetBuilder.g(appSource);
        sourceSetBuilder.g(configSource);
        og2 sourceSet = sourceSetBuilder.h();
        mg2 valueProvider = appComponent.v;
        // K is reused as indexProvider by sourceSetFactory, statusFactory, X, rendererFactory,
        // networkFactory and assemblyFactory.
        K = fg2.c(new z3.t_2(17, valueProvider));
        rb0 appBinding7 = appComponent.i;
        mg2 handlerProvider = appComponent.H;
        // sourceSetFactory is the only consumer of sourceSet; gatheringFactory takes it as its
        // ninth input.
        fe1 sourceSetFactory = new fe1(appBinding7, sourceSet, K, handlerProvider);
        mg2 hostProvider3 = appComponent.h;
        mg2 inputProvider1 = appComponent.i0;
        rk0 lifecycleBinding3 = this.l;
        mg2 mappedProvider1 = this.m;
        // L, M, collectionSet and N form a chain in which each step wraps the one before; e later
        // reads L again for E0.
        L = fg2.c(new mg0(hostProvider3, inputProvider1, lifecycleBinding3, mappedProvider1, 1));
        M = fg2.c(new af0(L, 1, 0));
        mo collectionSetBuilder = og2.a(0, 1);
        collectionSetBuilder.d(M);
        og2 collectionSet = collectionSetBuilder.h();
        N = fg2.c(new ce0(5, collectionSet));
        ec0 settingsBinding4 = appComponent.l;
        cy0 contextFactory = this.f;
        qb0 configBinding2 = appComponent.b0;
        mg2 gateProvider1 = this.g;
        rk0 lifecycleBinding4 = this.l;
        // gatheringFactory takes eleven inputs. It is passed to pipelineFactory and also directly
        // to i0, so both paths share one instance.
        gk0 gatheringFactory = new gk0(setBackedProvider, settingsBinding4, collectorFactory, contextFactory, collectorProvider, combinedProvider, configBinding2, gateProvider1, sourceSetFactory, lifecycleBinding4, N);
        rb0 appBinding8 = appComponent.i;
        mg2 staticProvider1;
        p11 pipelineFactory = new p11(appBinding8, gatheringFactory, staticProvider1 = staticProvider, groupedFactory, configBinding2);
        // O wraps pipelineFactory; P is built from O, and e reads O again to build K0.
        O = fg2.c(new z3.k0_2(pipelineFactory, configBinding2, 2));
        P = fg2.c(new gc0(O, 12));
        // The seven entries mix fields built in d (e_4, k, p, r, s, u) with P. r and s are added
        // with d, the rest with g.
        mo resultSetBuilder = og2.a(5, 2);
        resultSetBuilder.g(e_4);
        resultSetBuilder.g(this.k);
        resultSetBuilder.g(this.p);
        resultSetBuilder.d(r);
        resultSetBuilder.d(this.s);
        resultSetBuilder.g(this.u);
        resultSetBuilder.g(P);
        og2 resultSet = resultSetBuilder.h();
        // Q is built from the context and resultSet and is what b() reads.
        Q = fg2.c(new mk0(context, resultSet, 1));
        hg2 bindingInstance1 = appComponent.J;
        rb0 appBinding9 = appComponent.i;
        ec0 settingsBinding5 = appComponent.l;
        rk0 lifecycleBinding5 = this.l;
        mg2 statusProvider1 = this.n;
        // statusFactory is the first input of i0.
        ny0 statusFactory = new ny0(bindingInstance1, appBinding9, settingsBinding5, lifecycleBinding5, defaultBinding, K, statusProvider1);
        be0 measurementBinding = appComponent.l0;
        gc0 setAppMeasurementNpa = new gc0(2, measurementBinding);
        mg2 featureProvider1 = appComponent.F;
        z3.t_2 setInspectorServerData = new z3.t_2(3, featureProvider1);
        // Two string-keyed entries, sized by jg2.a(2). They are joined with the nine-entry map
        // below in mapPairFactory.
        ig2 primaryMapBuilder = jg2.a(2);
        primaryMapBuilder.a("setAppMeasurementNPA", setAppMeasurementNpa);
        primaryMapBuilder.a("setInspectorServerData", setInspectorServerData);
        jg2 primaryMap = primaryMapBuilder.j();
        mg2 lifecycleDataProvider1;
        af0 setCookie = new af0(lifecycleDataProvider1 = lifecycleDataProvider, 0, 0);
        mg2 globalProvider1 = appComponent.g0;
        xe0 setRenderInBrowser = new xe0(globalProvider1, 0);
        qb0 configBinding3 = appComponent.b0;
        R = fg2.c(new gc0(1, configBinding3));
        qb0 configBinding4 = appComponent.b0;
        oe0 contentVerticalOptedOut = new oe0(0, configBinding4);
        rb0 appBinding10 = appComponent.i;
        mg2 resultProvider = Q;
        zb0 setAppMeasurementConsentConfig = new zb0(appBinding10, 1, 0);
        mg2 featureProvider2 = appComponent.F;
        de0 setInspectorGesture = new de0(1, featureProvider2);
        ce0 setTestMode = new ce0(1, featureProvider2);
        // S is the only field in this constructor built through pg2.a; it is added to secondaryMap
        // under the privacy-preserving consent key.
        S = pg2.a(a9.l0_2.v);
        mg2 indexProvider = K;
        se0 invokeGetTopicsApi = new se0(0, appDerivedFactory7);
        // Nine string-keyed entries, matching jg2.a(9). R and S are the only entries also kept as
        // fields.
        ig2 secondaryMapBuilder = jg2.a(9);
        secondaryMapBuilder.a("setCookie", setCookie);
        secondaryMapBuilder.a("setRenderInBrowser", setRenderInBrowser);
        secondaryMapBuilder.a("contentUrlOptedOutSetting", R);
        secondaryMapBuilder.a("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        secondaryMapBuilder.a("setAppMeasurementConsentConfig", setAppMeasurementConsentConfig);
        secondaryMapBuilder.a("setInspectorGesture", setInspectorGesture);
        secondaryMapBuilder.a("setTestMode", setTestMode);
        secondaryMapBuilder.a("setPrivacyPreservingApiConsent", S);
        secondaryMapBuilder.a("invokeGetTopicsApiWithRecordObservation", invokeGetTopicsApi);
        jg2 secondaryMap = secondaryMapBuilder.j();
        ie0 mapPairFactory = new ie0(primaryMap, secondaryMap);
        mg2 monitorProvider = appComponent.m0;
        // From here on, parent bindings are read through static sc0 methods that take
        // appComponent, not through direct field reads.
        mg2 coreProvider = sc0.C(appComponent);
        mg2 generalProvider = sc0.G(appComponent);
        x51 mergedFactory = new x51(monitorProvider, coreProvider, generalProvider);
        mg2 mappedProvider2 = this.m;
        // T is built from lifecycle and m. It is used by U, recursiveRenderer and rendererFactory,
        // and it reaches i0 as lifecycleMappedProvider.
        T = fg2.c(new mk0(lifecycle, mappedProvider2, 0));
        mg2 fallbackProvider = sc0.f0(appComponent);
        mg2 viewProvider = sc0.V(appComponent);
        // The only use of rendererArgument. U is also read by W, recursiveRenderer,
        // rendererSelectorFactory and rendererFactory.
        U = fg2.c(new c61(rendererArgument, fallbackProvider, mergedFactory, T, viewProvider));
        qk0 lifecycleQueryFactory = new qk0(lifecycle);
        V = fg2.c(androidx.lifecycle.g0_2.J);
        ec0 queryBinding = sc0.Q(appComponent);
        mg2 policyProvider = sc0.P(appComponent);
        mg2 fallbackProvider1 = sc0.f0(appComponent);
        mg2 inputAccessor = sc0.i0(appComponent);
        W = fg2.c(new f81(U, queryBinding, chainedFactory, policyProvider, lifecycleDataProvider1, lifecycleQueryFactory, V, fallbackProvider1, inputAccessor, 1));
        // selfBinding wraps this component, so selfFactory, selfQueryFactory, firstPartyRenderer,
        // customTabsRenderer and selfFactory1 can each be handed back the component that built
        // them.
        hg2 selfBinding = hg2.a(this);
        t41 selfFactory = new t41(lifecycleDataProvider1, selfBinding);
        mg2 infoProvider = sc0.I(appComponent);
        w61 infoFactory = new w61(sharedWrapperProvider, infoProvider);
        mg2 nodeProvider = sc0.n0(appComponent);
        mg2 setBackedProvider1;
        dh0 rtbRendererInterstitial = new dh0(setBackedProvider1 = setBackedProvider, nodeProvider, selfFactory, infoFactory);
        ec0 queryBinding1 = sc0.Q(appComponent);
        vk0 selfQueryFactory = new vk0(lifecycleDataProvider1, queryBinding1, selfBinding, sharedFactory1, 1);
        mg2 nodeProvider1 = sc0.n0(appComponent);
        mg2 optionProvider = sc0.o0(appComponent);
        b71 thirdPartyRenderer = new b71(setBackedProvider1, nodeProvider1, optionProvider, selfQueryFactory);
        rb0 baseBinding = sc0.g0(appComponent);
        mg2 metricsProvider = sc0.M(appComponent);
        X = fg2.c(new bp(baseBinding, metricsProvider, indexProvider));
        rg0 loaderBinding = sc0.L(appComponent);
        bk0 loaderFactory = new bk0(loaderBinding);
        ok1 sharedInstance = r6.b_2.y;
        mg2 inputAccessor1 = sc0.i0(appComponent);
        ec0 queryBinding2 = sc0.Q(appComponent);
        ud0 commonFactory = sc0.c0(appComponent);
        mg2 hostProvider4 = this.h;
        mg2 bridgeProvider = sc0.b0(appComponent);
        mg2 storageProvider = sc0.s(appComponent);
        // Y takes ten inputs plus a trailing int, including X and loaderFactory built just above;
        // firstPartyRenderer then reads Y.
        Y = fg2.c(new mu0(sharedInstance, lifecycleDataProvider1, inputAccessor1, X, queryBinding2, commonFactory, hostProvider4, loaderFactory, bridgeProvider, storageProvider, 0));
        ec0 queryBinding3 = sc0.Q(appComponent);
        rk0 lifecycleBinding6 = this.l;
        mg2 browserProvider = sc0.B(appComponent);
        mg2 bridgeProvider1 = sc0.b0(appComponent);
        mg2 lifecycleDataProvider2;
        m31 firstPartyRenderer = new m31(lifecycleDataProvider2 = lifecycleDataProvider1, queryBinding3, lifecycleBinding6, browserProvider, selfBinding, Y, bridgeProvider1, 1);
        // rendererModule is used twice: through k71 for customRenderer here, and through l71 for
        // recursiveRenderer.
        k71 moduleFactory = new k71(rendererModule);
        p71 selfFactory1 = new p71(selfBinding);
        mg2 nodeProvider2 = sc0.n0(appComponent);
        i71 customRenderer = new i71(setBackedProvider1, nodeProvider2, moduleFactory, selfFactory1);
        mg2 browserProvider1 = sc0.B(appComponent);
        mg2 keyedProvider = sc0.K(appComponent);
        e41 customTabsRenderer = new e41(lifecycleDataProvider2, browserProvider1, selfBinding, keyedProvider, 0);
        sk0 lifecycleSourceFactory = new sk0(lifecycle);
        l71 moduleFactory1 = new l71(rendererModule);
        kn0 contextArgFactory = new kn0(context);
        hg2 webBinding = sc0.w(appComponent);
        q51 recursiveRenderer = new q51(webBinding, lifecycleSourceFactory, moduleFactory1, contextArgFactory, U, T);
        // Six entries, matching jg2.a(6), each keyed by a renderer name. Z wraps the finished map
        // and is read by rendererSelectorFactory and rendererFactory.
        ig2 rendererMapBuilder = jg2.a(6);
        rendererMapBuilder.g("RtbRendererInterstitial", rtbRendererInterstitial);
        rendererMapBuilder.g("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.g("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.g("CustomRenderer", customRenderer);
        rendererMapBuilder.g("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.g("RecursiveRenderer", recursiveRenderer);
        jg2 rendererMap = rendererMapBuilder.j();
        Z = fg2.c(new gc0(4, rendererMap));
        mg2 metricsProvider1 = sc0.M(appComponent);
        h51 rendererSelectorFactory = new h51(metricsProvider1, Z, U, W);
        rb0 baseBinding1 = sc0.g0(appComponent);
        mg2 viewProvider1 = sc0.V(appComponent);
        mg2 metricsProvider2 = sc0.M(appComponent);
        mg2 statusProvider2 = this.n;
        // rendererFactory takes twelve inputs, including the renderer map Z, the selector factory
        // and Q (as resultProvider), and it is passed to i0.
        b61 rendererFactory = new b61(baseBinding1, setBackedProvider1, U, resultProvider, W, viewProvider1, Z, metricsProvider2, T, indexProvider, rendererSelectorFactory, statusProvider2);
        mg2 chainedProvider1;
        xe0 chainedSource = new xe0(chainedProvider1 = chainedProvider, 1, 0);
        mg2 linkedProvider = this.j;
        // a0_3 is built from j, and together with chainedSource it forms pairSet.
        a0_3 = fg2.c(new xb0(linkedProvider, 3));
        mo pairSetBuilder = og2.a(2, 0);
        pairSetBuilder.g(chainedSource);
        pairSetBuilder.g(a0_3);
        og2 pairSet = pairSetBuilder.h();
        // b0 wraps pairSet and reaches i0 as pairSetProvider.
        this.b0 = fg2.c(new af0(pairSet, 2, 0));
        // Built from null rather than from an argument, and passed to i0 in the seventh position.
        hg2 emptyBinding = hg2.c(null);
        rb0 baseBinding2 = sc0.g0(appComponent);
        vy0 baseFactory = new vy0(baseBinding2);
        jc0 measureBinding = sc0.m0(appComponent);
        z01 measureFactory = new z01(measureBinding);
        rb0 baseBinding3 = sc0.g0(appComponent);
        ac0 observerBinding = sc0.O(appComponent);
        mg2 eventProvider = sc0.e0(appComponent);
        mg2 handlerAccessor = sc0.h0(appComponent);
        p01 observedFactory = new p01(baseBinding3, observerBinding, measureFactory, eventProvider, handlerAccessor);
        mg2 handlerAccessor1 = sc0.h0(appComponent);
        rb0 baseBinding4 = sc0.g0(appComponent);
        ec0 queryBinding4 = sc0.Q(appComponent);
        mg2 lifecycleMappedProvider = T;
        iz0 trackingFactory = new iz0(baseFactory, observedFactory, handlerAccessor1, baseBinding4, queryBinding4);
        dy0 lifecycleDataFactory1 = new dy0(lifecycleDataProvider1);
        yx0 derivedObservedFactory = new yx0(lifecycleDataFactory1, observedFactory);
        rb0 baseBinding5 = sc0.g0(appComponent);
        rk0 lifecycleBinding7 = this.l;
        mg2 metricsProvider3 = sc0.M(appComponent);
        ky0 networkFactory = new ky0(baseBinding5, lifecycleBinding7, derivedObservedFactory, metricsProvider3, staticProvider1, indexProvider);
        // A single-entry map under the key "Network", built through lg2 rather than jg2.
        kg2 networkMapBuilder = lg2.a();
        networkMapBuilder.a("Network", networkFactory);
        lg2 networkMap = networkMapBuilder.g();
        ji0 chainedSource1 = new ji0(chainedProvider1, 2, 0);
        mg2 linkedProvider1 = this.j;
        c0 = fg2.c(new zb0(linkedProvider1, 9, null));
        rb0 baseBinding6 = sc0.g0(appComponent);
        rk0 lifecycleBinding8 = this.l;
        ec0 queryBinding5 = sc0.Q(appComponent);
        qb0 ruleBinding = sc0.r(appComponent);
        mg2 usageProvider = sc0.u(appComponent);
        mg2 handlerAccessor2 = sc0.h0(appComponent);
        // d0 takes six parent bindings plus l; e0 is derived from d0, so d0 has to be assigned
        // first.
        this.d0 = fg2.c(new vj0(baseBinding6, lifecycleBinding8, queryBinding5, ruleBinding, usageProvider, handlerAccessor2));
        this.e0 = fg2.c(new fh0(this.d0, 2));
        mg2 engineProvider = sc0.E(appComponent);
        this.f0 = fg2.c(new ee0(engineProvider, 4, 0));
        mg2 outputProvider1 = this.o;
        this.g0 = fg2.c(new xe0(outputProvider1, 5, null));
        mg2 setupProvider1 = this.q;
        de0 setupSource = new de0(setupProvider1);
        se0 contextSource = new se0(11, context);
        mg2 trackedProvider = t;
        mg2 pairSetProvider = this.b0;
        af0 trackedSource = new af0(trackedProvider, 6, null);
        rb0 baseBinding7 = sc0.g0(appComponent);
        mg2 noticeProvider = sc0.N(appComponent);
        xy0 noticeFactory = new xy0(baseBinding7, noticeProvider);
        this.h0 = fg2.c(new de0(noticeFactory, 6, 0));
        // Seven g entries and two d entries (setupSource and contextSource), matching og2.a(7, 2).
        mo extrasSetBuilder = og2.a(7, 2);
        extrasSetBuilder.g(chainedSource1);
        extrasSetBuilder.g(c0);
        extrasSetBuilder.g(this.e0);
        extrasSetBuilder.g(this.f0);
        extrasSetBuilder.g(this.g0);
        extrasSetBuilder.d(setupSource);
        extrasSetBuilder.d(contextSource);
        extrasSetBuilder.g(trackedSource);
        extrasSetBuilder.g(this.h0);
        og2 extrasSet = extrasSetBuilder.h();
        // extrasFactory is shared: networkExtrasFactory and assemblyFactory both receive this one
        // instance.
        jm0 extrasFactory = new jm0(extrasSet);
        zy0 networkExtrasFactory = new zy0(networkMap, extrasFactory);
        rb0 baseBinding8 = sc0.g0(appComponent);
        mg2 metricsProvider4 = sc0.M(appComponent);
        d01 metricsFactory = new d01(baseBinding8, metricsProvider4);
        qz0 metricsWrapperFactory = new qz0(metricsFactory);
        uz0 metricsSetFactory = new uz0(metricsWrapperFactory, setBackedProvider1);
        rb0 baseBinding9 = sc0.g0(appComponent);
        mg2 metricsProvider5 = sc0.M(appComponent);
        b01 metricsFactory1 = new b01(baseBinding9, metricsProvider5);
        rb0 baseBinding10 = sc0.g0(appComponent);
        qc0 queueBinding = sc0.Z(appComponent);
        rc0 recordBinding = sc0.Y(appComponent);
        dr0 recordFactory = new dr0(baseBinding10, queueBinding, recordBinding, measureFactory);
        // mergedMetricsFactory joins metricsFactory1 with recordFactory, which reuses
        // measureFactory, the same instance observedFactory received.
        mz0 mergedMetricsFactory = new mz0(metricsFactory1, recordFactory);
        rk0 lifecycleBinding9 = this.l;
        ec0 queryBinding6 = sc0.Q(appComponent);
        mg2 handlerAccessor3 = sc0.h0(appComponent);
        rb0 baseBinding11 = sc0.g0(appComponent);
        mg2 setBackedProvider2;
        zz0 assemblyFactory = new zz0(extrasFactory, mergedMetricsFactory, setBackedProvider2 = setBackedProvider1, lifecycleBinding9, queryBinding6, handlerAccessor3, indexProvider, baseBinding11);
        // i0 is the final assembly from thirteen inputs built above, and a() reads it. Every one
        // of those inputs has to be built before this line.
        this.i0 = fg2.c(new qf0(statusFactory, lifecycleBinding9, setBackedProvider2, mapPairFactory, rendererFactory, pairSetProvider, emptyBinding, trackingFactory, gatheringFactory, networkExtrasFactory, lifecycleMappedProvider, metricsSetFactory, assemblyFactory));
        mg2 setupProvider2 = this.q;
        // The remaining fields are mostly built directly, from setupProvider2 (q),
        // chainedProvider2 (an alias of H), linkedProvider2 (j) or the context.
        this.j0 = new oe0(setupProvider2);
        k0 = new ud0(2, 0);
        mg2 chainedProvider2;
        this.l0 = new xb0(chainedProvider2 = chainedProvider, 2, 0);
        this.m0 = new gc0(setupProvider2);
        n0 = new gc0(14, context);
        o0 = fg2.c(androidx.activity.z_2.B);
        p0 = new oe0(4, o0);
        q0 = new ok0(lifecycle);
        r0 = new yb0(chainedProvider2, 2);
        mg2 linkedProvider2 = this.j;
        s0 = fg2.c(new hh0(linkedProvider2, 11, 0));
        t0 = new fh0(setupProvider2);
        u0 = new fc0(1, context);
        v0 = new in0(0, context);
        w0 = new hh0(chainedProvider2, 1);
        x0 = fg2.c(new fh0(linkedProvider2, 7, 0));
        y0 = new se0(setupProvider2);
        z0 = new gi0(1, context);
        A0 = new wb0(4, 0);
        B0 = new wd0(3, 0);
        // Runs last because it reads H, L and O, which are assigned above, and j, o and q from d.
        e(context);
    }

    /**
     * Fills the fields the constructor reads first, in dependency order: each field here is built
     * from fields assigned earlier in this method or from the parent b.
     */
    public final void d(gn0 context, lk0 lifecycle, qh1 dispatcher) {
        sc0 appComponent = this.b;
        rb0 appBinding = appComponent.i;
        hc0 hostBinding = appComponent.Z;
        // d is built from parent bindings only; e_4 wraps it and later joins resultSet.
        mg2 dataProvider = this.d = fg2.c(new qj0(appBinding, hostBinding, 5));
        e_4 = new se0(dataProvider, 10, 0);
        rb0 appBinding1 = appComponent.i;
        this.f = new cy0(appBinding1);
        // g comes from a static value; h needs f and g, so both are assigned first.
        mg2 gateProvider = g = fg2.c(a0.a_2.M);
        rb0 appBinding2 = appComponent.i;
        cy0 contextFactory = this.f;
        ec0 settingsBinding = appComponent.l;
        yo0 staticFactory = a0.a_2.L;
        this.h = fg2.c(new yu0(appBinding2, contextFactory, settingsBinding, staticFactory, gateProvider));
        // The only use of dispatcher. j combines h with this binding, and k is built from j.
        hg2 dispatcherBinding = this.i = hg2.c(dispatcher);
        mg2 hostProvider = this.h;
        mg2 linkedProvider = j = fg2.c(new em0(hostProvider, dispatcherBinding, 2));
        k = fg2.c(new z3.t_2(linkedProvider, 12));
        // l wraps the lifecycle, and m is built from l; n, t and many constructor factories read
        // both.
        rk0 lifecycleBinding = new rk0(lifecycle);
        this.l = lifecycleBinding;
        mg2 mappedProvider = fg2.c(new se0(7, lifecycleBinding));
        m = mappedProvider;
        rb0 appBinding3 = appComponent.i;
        mg2 routeProvider = appComponent.r;
        hc0 hostBinding1 = appComponent.Z;
        kc0 defaultBinding = e.b_2.d;
        mg2 keyedProvider = appComponent.K;
        // n takes seven inputs, including l and m. o is built from n, and p from o.
        mg2 statusProvider = this.n = fg2.c(new lv0(appBinding3, routeProvider, hostBinding1, lifecycleBinding, mappedProvider, defaultBinding, keyedProvider));
        mg2 routeProvider1 = appComponent.r;
        mg2 outputProvider = o = fg2.c(new kh0(statusProvider, routeProvider1, 2));
        p = fg2.c(new bk0(outputProvider, 3));
        mg2 assetProvider = appComponent.a0_3;
        hg2 bindingInstance = appComponent.J;
        // q is built from the parent's a0_3 and J fields, and r from q; the constructor reads q as
        // setupProvider through setupProvider2, and e reads it too.
        mg2 setupProvider = q = fg2.c(new lq0(assetProvider, bindingInstance, 1));
        this.r = new af0(setupProvider);
        s = new ji0(9, context);
        mg2 featureProvider = appComponent.F;
        // t is built from the parent's F, l and m; u from t. Both reach the constructor, t through
        // trackedSource and u through resultSet.
        mg2 trackedProvider = t = fg2.c(new x40(featureProvider, lifecycleBinding, mappedProvider, 1));
        u = new oe0(trackedProvider, 7, 0);
        v = fg2.c(androidx.lifecycle.g0_2.H);
        w = fg2.c(a2.a_2.h);
        // static value read but not used
        int mapMarker = jg2.b;
        // Two entries keyed by the zk1 constants SIGNALS and RENDERER, pointing at v and w. x
        // wraps fv0, which combines h with this map.
        ig2 taskMapBuilder = new ig2(2);
        taskMapBuilder.a(zk1.SIGNALS, v);
        taskMapBuilder.a(zk1.RENDERER, w);
        jg2 taskMap = taskMapBuilder.j();
        mg2 hostProvider1 = this.h;
        fv0 taskFactory = new fv0(hostProvider1, taskMap);
        x = fg2.c(new bk0(taskFactory));
        // static value read but not used
        int setMarker = og2.c;
        // This og2 is built by hand from two lists sized 2 and 0; two static instances go into the
        // first list.
        List individualList = a9.u_2.D(2);
        List collectionList = a9.u_2.D(0);
        individualList.add(androidx.lifecycle.e0_2.J);
        individualList.add(androidx.lifecycle.g0_2.I);
        og2 individualSet = new og2(individualList, collectionList);
        mg2 statusProvider1 = this.n;
        mg2 hostProvider2 = this.b.h;
        // y is what the constructor reads first; it combines n, the hand-built set and the
        // parent's h provider.
        y = fg2.c(new cv0(statusProvider1, individualSet, hostProvider2));
    }

    /**
     * Builds the last group of fields from the context and from H, L, O, j, o and q, so it can
     * only run after the constructor has assigned those.
     */
    public final void e(gn0 context) {
        C0 = new z3.t_2(18, context);
        // D0 is built from H and E0 from L, both assigned in the constructor body before this
        // call.
        D0 = fg2.c(new zb0(H, 3));
        E0 = fg2.c(new gc0(5, L));
        mg2 linkedProvider = this.j;
        F0 = fg2.c(new yb0(linkedProvider, 6, 0));
        mg2 outputProvider = this.o;
        G0 = fg2.c(new gc0(outputProvider, 9));
        mg2 setupProvider = this.q;
        H0 = new ce0(setupProvider);
        I0 = new hn0(0, context);
        J0 = new wb0(3, 0);
        mg2 pipelineProvider = O;
        // K0 is built from O, the pipeline field the constructor built from pipelineFactory.
        K0 = fg2.c(new af0(pipelineProvider, 7, null));
        L0 = new ee0(setupProvider);
        M0 = new ub0(1, context);
        // static value read but not used
        int setMarker = og2.c;
        // Sized 0 and 2, the reverse of the hand-built set in d: L0 and M0 go into the second list
        // and are also kept as fields.
        List individualList = a9.u_2.D(0);
        List collectionList = a9.u_2.D(2);
        collectionList.add(L0);
        collectionList.add(M0);
        og2 collectionSet = new og2(individualList, collectionList);
        N0 = fg2.c(new hh0(collectionSet, 6));
        O0 = new xb0(5, context);
        P0 = new mn0();
        Q0 = new dc0(1, context);
        R0 = new ce0(10, context);
        // Same hand-built pattern with one entry, R0, in the second list; S0 wraps the resulting
        // set.
        List individualList1 = a9.u_2.D(0);
        List collectionList1 = a9.u_2.D(1);
        collectionList1.add(R0);
        og2 collectionSet1 = new og2(individualList1, collectionList1);
        S0 = fg2.c(new hh0(collectionSet1, 5));
        T0 = new vd0(5, 0);
        U0 = new wd0(2, 0);
    }

    @Override
    public final gj0 a() {
        // Calls i0.b() on each request, and the cast throws ClassCastException if the value is not
        // a gj0.
        return (gj0) i0.b();
    }

    @Override
    public final zk0 b() {
        // Calls Q.b() on each request and casts the result to zk0.
        return (zk0) Q.b();
    }

    @Override
    public final gd0 c(vq handle, so0 views) {
        // Creates a new gd0 on each call, passing the parent component b, this component c and the
        // caller's handle and views.
        return new gd0(b, c, handle, views);
    }
}
