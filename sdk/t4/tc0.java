/*
 * Builds, in its constructor, a fixed graph of providers from five inputs and then hands out
 * objects taken from it. Each mg2 field holds fg2.c applied to a newly made object whose arguments
 * are the inputs, fields made earlier, or short-lived locals. Groups of these are first gathered
 * into og2 values, each made from two lists, and passed on to one further field. The methods run
 * after construction and assign nothing: they call b() on fields or on the held inputs, cast the
 * results and, in e(), j() and k(), combine them into a new result object.
 */
package t4;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class tc0 extends hg0 {
    /**
     * d and e_4 are still read after construction: e() uses d.H and d.Y and e_4's b, g, y, B and
     * I, while j() and k() read e_4.J0.
     */
    public final sc0 d;
    public final uc0 e_4;
    /**
     * e() reads a's v, w and x fields and its a() result; from b it takes b.b, b.a and the b(...)
     * lookup; from c only the int a.
     */
    public final vq a;
    public final so0 b;
    public final ig0 c;
    /**
     * f wraps requestContext in a ui0 and is passed to many providers below in place of
     * requestContext. The other requestContext wrappers (xi0, wi0, vi0) stay local to the
     * constructor.
     */
    public final ui0 f;
    /**
     * Each mg2 field from g through n0 is final and assigned exactly once in the constructor,
     * always from a call to fg2.c.
     */
    public final mg2 g;
    public final mg2 h;
    public final mg2 i;
    public final mg2 j;
    public final mg2 k;
    public final mg2 l;
    public final mg2 m;
    public final mg2 n;
    public final mg2 o;
    public final mg2 p;
    public final mg2 q;
    public final mg2 r;
    public final mg2 s;
    public final mg2 t;
    public final mg2 u;
    public final mg2 v;
    public final mg2 w;
    public final mg2 x;
    public final mg2 y;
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
    public final mg2 a0;
    public final mg2 b0;
    public final mg2 c0;
    public final mg2 d0;
    public final mg2 e0;
    public final mg2 f0;
    public final mg2 g0;
    public final mg2 h0;
    public final mg2 i0;
    public final mg2 j0;
    public final mg2 k0;
    public final mg2 l0;
    public final mg2 m0;
    public final mg2 n0;

    /**
     * Statement order matters because each field is passed to providers built after it; for
     * example, g feeds both h and T. Java rejects reading a blank final field by its simple name
     * before it is assigned, so moving a statement above the field it uses will not compile.
     */
    public tc0(sc0 appContext,
               uc0 bindingComponent,
               vq requestContext,
               so0 serviceArgsHolder,
               ig0 serviceConfig) {
        this.d = appContext;
        this.e_4 = bindingComponent;
        new r3.c_2(4);
        this.a = requestContext;
        this.b = serviceArgsHolder;
        this.c = serviceConfig;
        new j6_2(1);
        new fo(2);
        ui0 ctxHolder = new ui0(requestContext);

        this.f = ctxHolder;
        // consentFlow is bindingComponent.y; the constructor also passes that same value directly
        // to analyticsService, g0, h0 and i0.
        mg2 consentFlow = bindingComponent.y;
        vd0 requestFlow = appContext.t0;

        this.g = fg2.c(
                new dk0(consentFlow,
                        ctxHolder)
        );
        this.h = fg2.c(
                new gc0(g, 6, 0)
        );

        this.i = fg2.c(new gc0(3, appContext.u0));
        this.j = fg2.c(new ee0(ctxHolder, 1));
        // This one static value is shared by k and y.
        vd0 lifecycleState = androidx.lifecycle.e0_2.H;
        this.k = fg2.c(
                new bg0(appContext.l,
                        j,
                        lifecycleState,
                        0)
        );
        this.l = fg2.c(
                new wf0(appContext.i,
                        k,
                        0)
        );
        this.m = fg2.c(new ag0(k, i, 0));

        this.n = fg2.c(new zf0(i,
                l,
                appContext.d,
                m,
                appContext.h));
        // lifecycleFallback is used only further down, as the middle argument of f0.
        ud0 lifecycleFallback = androidx.lifecycle.e0_2.L;
        this.o = fg2.c(new cg0(n,
                j,
                0));
        int setConstant = og2.c;
        // Each og2 here is built from a first and a second list. In every group, the number passed
        // to a9.u_2.D equals the number of add calls that list receives: here D(1) receives h, and
        // D(3) receives j0, k0 and o.
        List menuFirst = a9.u_2.D(1);
        List menuSecond = a9.u_2.D(3);
        menuSecond.add(bindingComponent.j0);
        menuSecond.add(bindingComponent.k0);
        menuFirst.add(h);
        menuSecond.add(o);
        og2 menuSet = new og2(menuFirst, menuSecond);
        // e() and g() read p, and l0 wraps it.
        this.p = fg2.c(new zb0(menuSet, 6, 0));

        // q comes from a static value rather than a new object, and it is reused by r, A, B, L, R,
        // W and b0; e() reads it as a pm0.
        this.q = fg2.c(r6.b_2.z);
        this.r = fg2.c(new v40(q, appContext.d, 2));

        // The playback wrapper goes to w and y, and the service wrapper goes to v.
        xi0 playbackRequestProvider = new xi0(requestContext);
        wi0 serviceRequestProvider = new wi0(requestContext);
        this.s = fg2.c(new ji0(7, appContext.i));
        this.t = fg2.c(f8.a_2.P);
        this.u = fg2.c(new jf0(appContext.i,
                appContext.b0,
                s,
                t,
                appContext.c0,
                appContext.f
        ));

        this.v = fg2.c(new op0(appContext.N,
                appContext.O,
                this.f,
                serviceRequestProvider,
                u,
                bindingComponent.f,
                1)
        );

        // Both wrap serviceArgsHolder. metadataFormatterProvider is shared by w, E and F.
        fc0 shuffleProvider = new fc0(2, serviceArgsHolder);
        vo0 metadataFormatterProvider = new vo0(serviceArgsHolder);
        // w takes thirteen arguments. Six locals built later wrap w: the tab, feed, navigation,
        // cleanup, action and export groups each get one.
        this.w = fg2.c(new qf0(appContext.i,
                appContext.d,
                appContext.f,
                playbackRequestProvider,
                this.f,
                bindingComponent.W,
                v,
                shuffleProvider,
                metadataFormatterProvider,
                appContext.L,
                bindingComponent.X,
                bindingComponent.f,
                bindingComponent.o0
        ));
        // This entry joins the tab group below.
        ee0 queueAwareMediaProvider = new ee0(w, 3, null);

        this.x = fg2.c(new k50(this.f, appContext.Z, 1, 0));

        hh0 autoRemoveProvider = new hh0(x, 4, 0);
        // y is used again by z, K, Z and d0.
        this.y = fg2.c(new hv0(appContext.i,
                appContext.m0,
                appContext.H,
                playbackRequestProvider,
                this.f,
                appContext.N,
                lifecycleState));
        this.z = fg2.c(new xe0(y, 2, null));

        this.A = fg2.c(new pj0(q,
                appContext.d,
                0));
        this.B = fg2.c(new wf0(q,
                appContext.d,
                2));

        List suggestionFirst = a9.u_2.D(1);
        List suggestionSecond = a9.u_2.D(1);
        suggestionSecond.add(bindingComponent.t0);
        suggestionFirst.add(B);
        og2 suggestionSet = new og2(suggestionFirst, suggestionSecond);
        // C is reached only through the zb0 wrapper that joins the feed group.
        this.C = fg2.c(new em0(suggestionSet, this.f, 0));
        zb0 suggestionService = new zb0(C, 2, null);
        fh0 queueProviderRef = new fh0(w, 1, 0);
        this.D = fg2.c(new k50(n,
                j));
        this.E = fg2.c(new tv0(appContext.i,
                appContext.l,
                this.f,
                metadataFormatterProvider));
        // eqPlaybackProvider is a static value shared by F and I.
        lg0 eqPlaybackProvider = e.b_2.c;
        this.F = fg2.c(new cp0(appContext.i,
                metadataFormatterProvider,
                this.f,
                appContext.l,
                eqPlaybackProvider,
                E));
        // F is also wrapped by equalizerActionEntry and equalizerDialogEntry further down.
        ee0 downloadSyncProvider = new ee0(F, 6, 0);

        // The feed group gets seven first entries and three second entries, matching D(7) and
        // D(3). The resulting G is read by H, c(), j() and k().
        List feedFirst = a9.u_2.D(7);
        List feedSecond = a9.u_2.D(3);
        feedFirst.add(bindingComponent.p0);
        feedFirst.add(bindingComponent.q0);
        feedSecond.add(bindingComponent.r0);
        feedSecond.add(bindingComponent.s0);
        feedFirst.add(z);
        feedFirst.add(A);
        feedFirst.add(suggestionService);
        feedFirst.add(queueProviderRef);
        feedSecond.add(D);
        feedFirst.add(downloadSyncProvider);
        og2 feedSet = new og2(feedFirst, feedSecond);
        this.G = fg2.c(new z3.t_2(7, feedSet));
        vi0 configurationProvider = new vi0(requestContext);
        // H is wrapped by four locals (widget playback, orchestrator, widget storage and widget
        // log entries), and e() reads it as a zj0.
        this.H = fg2.c(new ak0(G,
                this.f,
                appContext.f,
                configurationProvider));
        wf0 widgetPlaybackProvider = new wf0(serviceArgsHolder, H);
        uo0 widgetContextProvider = new uo0(
                appContext.i,
                bindingComponent.e_4);
        to0 widgetIdProvider = new to0(serviceArgsHolder);
        this.I = fg2.c(new gp0(widgetContextProvider,
                appContext.i,
                appContext.x,
                widgetIdProvider, eqPlaybackProvider));
        zb0 widgetUpdaterService =
                new zb0(I);
        // The tab group becomes J. J then feeds V and k0, and j() and k() read it.
        List tabFirst = a9.u_2.D(5);
        List tabSecond = a9.u_2.D(3);
        tabFirst.add(bindingComponent.l0);
        tabSecond.add(bindingComponent.m0);
        tabSecond.add(bindingComponent.n0);
        tabFirst.add(r);
        tabFirst.add(queueAwareMediaProvider);
        tabFirst.add(autoRemoveProvider);
        tabSecond.add(widgetPlaybackProvider);
        tabFirst.add(widgetUpdaterService);
        og2 tabSet = new og2(tabFirst, tabSecond);
        this.J = fg2.c(new ce0(4, tabSet));

        this.K = fg2.c(new ji0(y, 3));
        this.L = fg2.c(new dg0(q,
                appContext.d,
                2));
        this.M = fg2.c(new wf0(appContext.i0, bindingComponent.e_4, 1));
        this.N = fg2.c(new yb0(M, 3, 0));

        de0 navigationQueueEntry = new de0(w, 2, 0);
        // The navigation group becomes O, the first argument of k0 and of the objects built in j()
        // and k().
        List navigationFirst = a9.u_2.D(5);
        List navigationSecond = a9.u_2.D(3);
        navigationFirst.add(bindingComponent.u0);
        navigationFirst.add(bindingComponent.v0);
        navigationSecond.add(bindingComponent.w0);
        navigationSecond.add(bindingComponent.x0);
        navigationFirst.add(K);
        navigationFirst.add(L);
        navigationSecond.add(N);
        navigationFirst.add(navigationQueueEntry);
        og2 navigationSet = new og2(navigationFirst, navigationSecond);
        this.O = fg2.c(new zb0(navigationSet, 5, 0));

        // The cleanup group becomes P, which e() reads as a yn0.
        hh0 cleanupQueueEntry = new hh0(w, 2, 0);
        List cleanupFirst = a9.u_2.D(1);
        List cleanupSecond = a9.u_2.D(1);
        cleanupSecond.add(bindingComponent.y0);
        cleanupFirst.add(cleanupQueueEntry);
        og2 cleanupSet = new og2(cleanupFirst, cleanupSecond);
        this.P = fg2.c(new hh0(cleanupSet, 7));

        this.Q = fg2.c(new cg0(this.f,
                appContext.O,
                1, 0));
        ce0 settingsServiceAdapter = new ce0(Q, 0);
        // These lists are filled but never combined into an og2.
        List settingsFirst = a9.u_2.D(1);
        a9.u_2.D(1).add(bindingComponent.z0);
        settingsFirst.add(settingsServiceAdapter);
        setConstant = og2.c;

        this.R = fg2.c(new sj0(q, appContext.d, 0));
        List overlayFirst = a9.u_2.D(1);
        List overlaySecond = a9.u_2.D(1);
        overlaySecond.add(bindingComponent.A0);
        overlayFirst.add(R);
        og2 overlaySet = new og2(overlayFirst, overlaySecond);
        // S is passed to k0 and read in j() and k().
        this.S = fg2.c(new xe0(overlaySet, 3));

        this.T = fg2.c(new oe0(g, 1));

        z3.t_2 versionProvider = new z3.t_2(w, 5);
        fh0 equalizerActionEntry = new fh0(F, 5);
        dh0 analyticsService =
                new dh0(bindingComponent.y,
                        appContext.l,
                        this.f,
                        bindingComponent.e_4,
                        1);

        // The builder is given 8 and 4, and it then receives exactly eight g calls and four d
        // calls; h() turns them into the og2 for U.
        mo actionSetBuilder = new mo(8, 4);
        actionSetBuilder.g(bindingComponent.B0);
        actionSetBuilder.d(bindingComponent.C0);
        actionSetBuilder.g(bindingComponent.D0);
        actionSetBuilder.g(bindingComponent.E0);
        actionSetBuilder.d(bindingComponent.F0);
        actionSetBuilder.d(bindingComponent.G0);
        actionSetBuilder.d(bindingComponent.H0);
        actionSetBuilder.g(bindingComponent.I0);
        actionSetBuilder.g(T);
        actionSetBuilder.g(versionProvider);
        actionSetBuilder.g(equalizerActionEntry);
        actionSetBuilder.g(analyticsService);
        og2 actionSet = actionSetBuilder.h();
        this.U = fg2.c(new se0(4, actionSet));

        this.V = fg2.c(new yb0(1, J));
        hh0 reminderEntry = new hh0(V, 3);
        this.W = fg2.c(new rj0(q,
                appContext.d,
                0));
        z3.t_2 equalizerDialogEntry = new z3.t_2(F, 9, 0);
        List dialogFirst = a9.u_2.D(3);
        List dialogSecond = a9.u_2.D(1);
        dialogSecond.add(bindingComponent.K0);
        dialogFirst.add(reminderEntry);
        dialogFirst.add(W);
        dialogFirst.add(equalizerDialogEntry);
        og2 dialogSet = new og2(dialogFirst, dialogSecond);
        this.X = fg2.c(new oe0(2, dialogSet));

        // This og2 has an empty first list, and only bindingComponent.L0 goes in the second.
        List backupFirst = a9.u_2.D(0);
        List backupSecond = a9.u_2.D(1);
        backupSecond.add(bindingComponent.L0);
        og2 backupSet = new og2(backupFirst, backupSecond);
        this.Y = fg2.c(new no0(backupSet));

        this.Z = fg2.c(new zb0(y, 4, null));
        ce0 orchestratorProvider = new ce0(H, 6, 0);
        List gestureFirst = a9.u_2.D(1);
        List gestureSecond = a9.u_2.D(1);
        gestureFirst.add(Z);
        gestureSecond.add(orchestratorProvider);
        og2 gestureSet = new og2(gestureFirst, gestureSecond);
        this.a0 = fg2.c(new fh0(gestureSet, 3, null));

        this.b0 = fg2.c(new z3.k0_2(q,
                appContext.d,
                1));
        se0 queueStorageEntry = new se0(w, 0);
        gc0 widgetStorageEntry = new gc0(H, 8, 0);
        this.c0 = fg2.c(new ag0(appContext.i,
                bindingComponent.f,
                5, 0));
        af0 pagerEntry = new af0(c0, 0);
        List exportFirst = a9.u_2.D(3);
        List exportSecond = a9.u_2.D(2);
        exportSecond.add(bindingComponent.M0);
        exportFirst.add(b0);
        exportFirst.add(queueStorageEntry);
        exportSecond.add(widgetStorageEntry);
        exportFirst.add(pagerEntry);
        og2 exportSet = new og2(exportFirst, exportSecond);
        // exportSource is not kept as a field; it reaches e0 only, together with aliasSet.
        hl0 exportSource = new hl0(exportSet);

        this.d0 = fg2.c(
                new de0(y, 3, 0));
        List aliasFirst = a9.u_2.D(1);
        List aliasSecond = a9.u_2.D(0);
        aliasFirst.add(d0);
        og2 aliasSet = new og2(aliasFirst, aliasSecond);
        // e() reads e0 as a gl0, and so do j() and k().
        this.e0 = fg2.c(new il0(
                exportSource,
                aliasSet,
                appContext.f));

        this.f0 = fg2.c(new dg0(n,
                lifecycleFallback,
                j, 0));
        yb0 widgetLogEntry = new yb0(H, 5);
        // The first list is empty here, as it is for the backup group.
        List exploreFirst = a9.u_2.D(0);
        List exploreSecond = a9.u_2.D(3);
        exploreSecond.add(bindingComponent.O0);
        exploreSecond.add(f0);
        exploreSecond.add(widgetLogEntry);
        og2 exploreSet = new og2(exploreFirst, exploreSecond);
        this.g0 = fg2.c(
                new xj0(bindingComponent.y, exploreSet, this.f, 1)
        );
        this.h0 = fg2.c(new vk0(bindingComponent.y,
                appContext.l,
                this.f));
        this.i0 = fg2.c(new k50(bindingComponent.y,
                h0, 0));

        k50 permissionService =
                new k50(serviceArgsHolder,
                        appContext.d);
        List permissionFirst = a9.u_2.D(1);
        List permissionSecond = a9.u_2.D(1);
        permissionSecond.add(bindingComponent.P0);
        permissionFirst.add(permissionService);
        og2 permissionSet = new og2(permissionFirst, permissionSecond);
        this.j0 = fg2.c(
                new de0(4, permissionSet));

        // k0 gathers eighteen arguments: fields of this class, the inputs and bindingComponent
        // entries. It is read only by h().
        this.k0 = fg2.c(new lu0(O,
                J,
                bindingComponent.N0,
                X,
                bindingComponent.J0,
                appContext.d,
                g0,
                n,
                i0,
                h0,
                appContext.L,
                j0,
                appContext.N,
                appContext.O,
                appContext.H,
                S,
                u,
                t
        ));

        // l0 wraps p and is in turn wrapped by mainMenuProvider, which sits in the chrome group
        // behind m0.
        this.l0 = fg2.c(new ee0(p, 7));
        ji0 mainMenuProvider = new ji0(4, l0);
        oe0 watchlistProvider = new oe0(c0, 3);
        List chromeFirst = a9.u_2.D(1);
        List chromeSecond = a9.u_2.D(1);
        chromeSecond.add(mainMenuProvider);
        chromeFirst.add(watchlistProvider);
        og2 chromeSet = new og2(chromeFirst, chromeSecond);
        this.m0 = fg2.c(
                new fh0(chromeSet, 4, null)
        );
        // n0 combines the dialog field X with m0, and it is read only by f().
        this.n0 = fg2.c(new cg0(X,
                m0, 2, 0));

    }

    @Override
    public final ng0 e() {
        si1 primaryInput = (si1) this.a.v;
        f8.a_2.x(primaryInput);
        li1 secondaryInput = (li1) this.a.w;
        f8.a_2.x(secondaryInput);
        nl0 menu = (nl0) p.b();
        rl0 actions = (rl0) U.b();
        kh1 sharedOptions = this.e_4.b.o;
        // a.w is read twice, once here and once above, and each read is passed to f8.a_2.x on its
        // own.
        li1 trackedInput = (li1) this.a.w;
        f8.a_2.x(trackedInput);
        String requestLabel = (String) this.a.x;
        f31 bidding = (f31) this.e_4.B.b();
        ni1 requestExtras = this.a.a();
        String bidderName = (String) this.e_4.g.b();
        tk0 requestSummary = new tk0(trackedInput, requestLabel, bidding, requestExtras, bidderName);
        pm0 threadState = (pm0) q.b();
        int listConstant = ut1.x;
        // Sized 2 to match what follows: one i call with e_4.b.g and one h call with the ao0.
        tt1 signalSetBuilder = new tt1(2);
        signalSetBuilder.i(this.e_4.b.g);
        ww0 signals = (ww0) this.e_4.I.b();
        n60 signalOption = o60.a;
        f8.a_2.x(signalOption);
        signalSetBuilder.h(new ao0(signals, signalOption));
        ut1 signalSet = signalSetBuilder.j();
        tl0 signalHolder = new tl0(signalSet);
        yn0 cleanup = (yn0) P.b();
        nd0 playerState = new nd0(primaryInput, secondaryInput, menu, actions, sharedOptions,
                requestSummary, threadState, signalHolder, cleanup);

        Context context = (Context) this.e_4.y.b();
        da0 argsValue = this.b.b;
        int configValue = this.c.a;
        nv0 hostState = (nv0) this.d.H.b();
        si1 hostInput = (si1) this.a.v;
        f8.a_2.x(hostInput);
        xn hostBinding = new xn(hostState, hostInput);
        qg2 widgetSource = H;
        ap0 argsExtra = this.b.a;
        // Sized 3 to match one i call and two h calls.
        tt1 listenerSetBuilder = new tt1(3);
        zj0 widget = (zj0) widgetSource.b();
        // The listener set is looked up through b using the widget currently given by H, so it
        // depends on H's b() result.
        Set widgetListeners = this.b.b(widget);
        f8.a_2.x(widgetListeners);
        listenerSetBuilder.i(widgetListeners);
        fp0 widgetUpdater = (fp0) I.b();
        n60 listenerOption = o60.f;
        listenerSetBuilder.h(new ao0(widgetUpdater, listenerOption));
        el1 pager = (el1) c0.b();
        listenerSetBuilder.h(new ao0(pager, listenerOption));
        ut1 listenerSet = listenerSetBuilder.j();
        rn0 listenerHolder = new rn0(listenerSet);
        gl0 export = (gl0) e0.b();
        j60 backgroundState = ((g60) this.d.Y.b()).c;

        return new ng0(playerState,
                context,
                argsValue,
                configValue,
                hostBinding,
                argsExtra,
                listenerHolder,
                export,
                backgroundState);

    }

    /**
     * Builds a z61 from ten values read at call time. k() passes the same ten values in the same
     * order to c71, so any change to one argument list should be made to the other.
     */
    public final z61 j() {
        qg2 navigation = O;
        return new z61(
                (wk0) navigation.b(),
                (co0) S.b(),
                (kl0) G.b(),
                (pl0) J.b(),
                (rl0) U.b(),
                (um0) e_4.J0.b(),
                (bm0) X.b(),
                (mo0) Y.b(),
                (sm0) a0.b(),
                (gl0) e0.b());
    }

    public final c71 k() {
        qg2 navigation = O;
        return new c71(
                (wk0) navigation.b(),
                (co0) S.b(),
                (kl0) G.b(),
                (pl0) J.b(),
                (rl0) U.b(),
                (um0) e_4.J0.b(),
                (bm0) X.b(),
                (mo0) Y.b(),
                (sm0) a0.b(),
                (gl0) e0.b()
        );
    }

    /**
     * c(), f(), g(), h() and i() each return one field's b() result cast to the declared type, and
     * throw ClassCastException if the object is of another type.
     */
    @Override
    public final kl0 c() {
        return (kl0) G.b();
    }

    @Override
    public final wo0 f() {
        return (wo0) n0.b();
    }

    public final nl0 g() {
        return (nl0) p.b();
    }

    public final ju0 h() {
        return (ju0) k0.b();
    }

    public final v21 i() {
        return (v21) E.b();
    }
}
