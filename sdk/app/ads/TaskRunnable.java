/*
 * A Runnable that carries a target, an argument and a kind code, and on run performs one small job
 * chosen by kind. The jobs include attaching a view, loading an ad, enqueuing an item, forwarding
 * strings and callbacks, and recording monitor events into a capped batch. Others update seek
 * state, publish a value to a waiting thread, and initialize and clean a measurement store. Both
 * fields are cast to the types the kind expects only when run executes, so a mismatched pair fails
 * with ClassCastException at execution time, not at construction.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.RemoteException;
import android.view.View;

import app.measurement.j5_2;
import app.measurement.o5_2;
import app.measurement.q4_2;
import app.measurement.x4_2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.q2_2;
import app.ads.u_2;

import ads.core.ao;
import ads.core.db;
import ads.core.dm1;
import ads.core.hl1;
import ads.core.iw;
import ads.core.j1_2;
import ads.core.k1_2;
import ads.core.l21;
import ads.core.ll1;
import ads.core.lm1;
import ads.core.na2;
import ads.core.nl1;
import ads.core.o10;
import ads.core.o60;
import ads.core.ol1;
import ads.core.pn;
import ads.core.pv;
import ads.core.pw0;
import ads.core.qb;
import ads.core.rl1;
import ads.core.sa0;
import ads.core.sl1;
import ads.core.su0;
import ads.core.xz;
import ads.core.zo2;
import ads.core.zq1;

public final class TaskRunnable implements Runnable {
    /**
     * The object the job acts on for most kinds; kind 12 also synchronizes on it.
     */
    public final Object target;
    public final int kind;
    public final Object argument;

    /**
     * Stores target, kind and argument in that parameter order.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same fields but takes argument first. Mixing up the two constructor orders swaps
     * target and argument and makes run fail its casts.
     */
    public TaskRunnable(Object argument, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Dispatches on kind; every kind above 12 runs the default store-initialization branch.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Unwraps the wrapper through r4.b_2.m0 and adds the result to host.l. The cast fails
            // if the wrapper holds no View.
            case 0:
                q2_2 host = (q2_2) this.target;
                r4.a_2 viewWrapper = (r4.a_2) this.argument;
                host.getClass();
                View view = (View) r4.b_2.m0(viewWrapper);
                host.l.addView(view);
                return;
            case 1:
                r3.p_2 overlay = (r3.p_2) this.target;
                overlay.b.w.getWindow().setBackgroundDrawable((Drawable) this.argument);
                return;
            case 2:
                i3.i adView = (i3.i) this.target;
                i3.f_2 request = (i3.f_2) this.argument;
                try {
                    adView.v.b(request.a);
                    return;
                } catch (IllegalStateException e) {
                    o10.a(adView.getContext()).g("BaseAdView.loadAd", e);
                    return;
                }
            case 3:
                // put on the queue in w may wait. If it is interrupted, the item is not enqueued
                // and the thread's interrupt flag is restored instead of rethrowing.
                try {
                    db queue = (db) this.argument;
                    queue.w.put((qb) this.target);
                    return;
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 4:
                iw owner = (iw) this.target;
                owner.v.n((String) this.argument);
                return;
            case 5:
                sa0 handler = (sa0) this.target;
                handler.Y0((String) this.argument);
                return;
            case 6:
                pw0 source = (pw0) this.target;
                pv callback = (pv) this.argument;
                try {
                    callback.k3(source.a());
                    return;
                } catch (RemoteException e) {
                    t3.l_2.e("", e);
                    return;
                }
            case 7:
                lm1 monitor = (lm1) this.target;
                c3.f_2 config = (c3.f_2) this.argument;
                // Calls b() on every dm1 in monitor.c, then schedules a single l21 run 1000 ms
                // later on a new Timer, passing the timer itself to the task.
                Iterator it = monitor.c.values().iterator();
                while (it.hasNext()) {
                    ((dm1) it.next()).b();
                }
                Timer timer = new Timer();
                timer.schedule(new l21(monitor, config, timer), 1000L);
                return;
            case 8:
                ll1 cuiMonitor = (ll1) this.target;
                hl1 event = (hl1) this.argument;
                cuiMonitor.getClass();
                // One-time setup under ll1.F. C is set before the ll1.a() check, so even when that
                // check is false, setup is never attempted again for this monitor.
                synchronized (ll1.F) {
                    if (!cuiMonitor.C) {
                        cuiMonitor.C = true;
                        if (ll1.a()) {
                            try {
                                s3.u1_2 utilities = o3.q_2.A.c;
                                // If reading the app id fails, the error is logged, y keeps its
                                // previous value and setup continues.
                                cuiMonitor.y = s3.u1_2.E(cuiMonitor.v);
                            } catch (RuntimeException | RemoteException e) {
                                o3.q_2.A.g.g("CuiMonitor.gettingAppIdFromManifest", e);
                            }
                            i4.f_2 wrappers = i4.f_2.b;
                            Context context = cuiMonitor.v;
                            wrappers.getClass();
                            cuiMonitor.z = i4.f_2.a(context);
                            // The ao.P7 value is used as both the initial delay and the period;
                            // with 60000, for example, the first run comes after 60 s. ao.Qa
                            // selects fixed-delay, which measures from the end of one run, over
                            // fixed-rate.
                            int periodMillis = ((Integer) u_2.d.c.a(ao.P7)).intValue();
                            if (((Boolean) u_2.d.c.a(ao.Qa)).booleanValue()) {
                                o60.d.scheduleWithFixedDelay(cuiMonitor, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
                            } else {
                                o60.d.scheduleAtFixedRate(cuiMonitor, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                }
                // Recording needs ll1.a() true and a non-null event, and it holds ll1.E rather
                // than ll1.F, so it can run whether or not setup ran in this call.
                if (ll1.a() && event != null) {
                    synchronized (ll1.E) {
                        int queued = ((sl1) cuiMonitor.x.w).D();
                        // Caps the batch at the ao.Q7 count: with a cap of 500 and 500 entries
                        // already queued, this event is dropped silently.
                        if (queued < ((Integer) u_2.d.c.a(ao.Q7)).intValue()) {
                            // Each setter on the entry builder is preceded by k(); any new field
                            // should follow the same pairing.
                            na2 entryBuilder = ol1.D();
                            int eventCode = event.m;
                            entryBuilder.k();
                            ol1.Y((ol1) entryBuilder.w, eventCode);
                            boolean succeeded = event.b;
                            entryBuilder.k();
                            ol1.M((ol1) entryBuilder.w, succeeded);
                            long timestamp = event.a;
                            entryBuilder.k();
                            ol1.N((ol1) entryBuilder.w, timestamp);
                            entryBuilder.k();
                            ol1.Z((ol1) entryBuilder.w);
                            String clientName = cuiMonitor.w.v;
                            entryBuilder.k();
                            ol1.P((ol1) entryBuilder.w, clientName);
                            String appId = cuiMonitor.y;
                            entryBuilder.k();
                            ol1.Q((ol1) entryBuilder.w, appId);
                            String osRelease = Build.VERSION.RELEASE;
                            entryBuilder.k();
                            ol1.R((ol1) entryBuilder.w, osRelease);
                            int sdkInt = Build.VERSION.SDK_INT;
                            entryBuilder.k();
                            ol1.S((ol1) entryBuilder.w, sdkInt);
                            int formatCode = event.o;
                            entryBuilder.k();
                            ol1.a0((ol1) entryBuilder.w, formatCode);
                            int errorCode = event.c;
                            entryBuilder.k();
                            ol1.U((ol1) entryBuilder.w, errorCode);
                            long appVersion = cuiMonitor.z;
                            entryBuilder.k();
                            ol1.V((ol1) entryBuilder.w, appVersion);
                            int requestCode = event.n;
                            entryBuilder.k();
                            ol1.b0((ol1) entryBuilder.w, requestCode);
                            String adUnitId = event.d;
                            entryBuilder.k();
                            ol1.W((ol1) entryBuilder.w, adUnitId);
                            String requestId = event.e;
                            entryBuilder.k();
                            ol1.X((ol1) entryBuilder.w, requestId);
                            String adapterName = event.f;
                            entryBuilder.k();
                            ol1.F((ol1) entryBuilder.w, adapterName);
                            // The adapter version is looked up by adapter name and falls back to
                            // an empty string when there is no info or no details.
                            su0 adapterInfo = cuiMonitor.A.a(event.f);
                            xz adapterDetails;
                            String adapterVersion;
                            if (adapterInfo != null && (adapterDetails = adapterInfo.b) != null) {
                                adapterVersion = adapterDetails.toString();
                            } else {
                                adapterVersion = "";
                            }
                            entryBuilder.k();
                            ol1.G((ol1) entryBuilder.w, adapterVersion);
                            String adSource = event.g;
                            entryBuilder.k();
                            ol1.H((ol1) entryBuilder.w, adSource);
                            nl1 state = event.h;
                            entryBuilder.k();
                            ol1.L((ol1) entryBuilder.w, state);
                            String errorMessage = event.k;
                            entryBuilder.k();
                            ol1.K((ol1) entryBuilder.w, errorMessage);
                            String mediationDetail = event.i;
                            entryBuilder.k();
                            ol1.I((ol1) entryBuilder.w, mediationDetail);
                            String extraInfo = event.j;
                            entryBuilder.k();
                            ol1.J((ol1) entryBuilder.w, extraInfo);
                            long latencyMillis = event.l;
                            entryBuilder.k();
                            ol1.O((ol1) entryBuilder.w, latencyMillis);
                            pn includeCollection = ao.U7;
                            // The collection B is attached only while the ao.U7 flag is on.
                            if (((Boolean) u_2.d.c.a(includeCollection)).booleanValue()) {
                                AbstractCollection abstractCollection = cuiMonitor.B;
                                entryBuilder.k();
                                ol1.T((ol1) entryBuilder.w, abstractCollection);
                            }
                            // The finished entry is wrapped in an rl1 and appended to the shared
                            // batch builder x, whose D() count the cap check above reads.
                            na2 batch = cuiMonitor.x;
                            na2 wrapperBuilder = rl1.D();
                            wrapperBuilder.k();
                            rl1.F((rl1) wrapperBuilder.w, (ol1) entryBuilder.i());
                            batch.k();
                            sl1.H((sl1) batch.w, (rl1) wrapperBuilder.i());
                        }
                    }
                }
                return;
            case 9:
                zq1 wrapper = (zq1) this.target;
                Runnable runnable = (Runnable) this.argument;
                wrapper.getClass();
                // Runs the wrapped task and logs any RuntimeException through wrapper.c, so it
                // does not escape this run. Errors are not RuntimeExceptions and still propagate.
                try {
                    runnable.run();
                    return;
                } catch (RuntimeException e) {
                    wrapper.c.a("error caused by ", e);
                    return;
                }
            case 10:
                zo2 period = (zo2) this.target;
                k1_2 seekInfo = (k1_2) this.argument;
                // When J is non-null, R gets a j1_2 built from -9223372036854775807L and 0 instead
                // of the given seek info.
                period.R = period.J == null ? seekInfo : new j1_2(-9223372036854775807L, 0L);
                period.S = seekInfo.a();
                // S and T still read the original seekInfo, not the replacement in R. T is true
                // only if Y is false and a() equals that same constant; U is then 7, otherwise 1.
                period.T = !period.Y && seekInfo.a() == -9223372036854775807L;
                period.U = true == period.T ? 7 : 1;
                boolean prepared = period.N;
                // If N is set, the new values are pushed to z.q together with seekInfo.f();
                // otherwise w() is called instead.
                if (prepared) {
                    period.z.q(period.S, seekInfo.f(), period.T);
                    return;
                } else {
                    period.w();
                    return;
                }
            // a0() is called on the service before the lookup. The record for entry.v then goes to
            // service.l when entry.x.a() is null and to service.G otherwise; a missing record
            // skips both.
            case 11:
                ((c5.d2_2) this.argument).v.a0();
                if (((c5.f_2) this.target).x.a() == null) {
                    x4_2 service = ((c5.d2_2) this.argument).v;
                    c5.f_2 entry = (c5.f_2) this.target;
                    service.getClass();
                    String appKey = entry.v;
                    l4.l_2.i(appKey);
                    j5_2 record = service.K(appKey);
                    if (record != null) {
                        service.l(entry, record);
                        return;
                    }
                    return;
                }
                x4_2 service = ((c5.d2_2) this.argument).v;
                c5.f_2 entry = (c5.f_2) this.target;
                service.getClass();
                String appKey = entry.v;
                l4.l_2.i(appKey);
                j5_2 record = service.K(appKey);
                if (record != null) {
                    service.G(entry, record);
                    return;
                }
                return;
            case 12:
                // Synchronizes on the reference so that a thread waiting on it can be woken.
                // notify runs in finally, so the waiter wakes even when computing the value
                // throws, and then sees the reference unchanged.
                synchronized ((AtomicReference) this.target) {
                    try {
                        ((AtomicReference) this.target).set(((c5.s2_2) this.argument).e().r(((c5.s2_2) this.argument).l().v(), c5.d0_2.P));
                        return;
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
            default:
                // Initializes the engine: after n().k(), each component is created, q() is called
                // on it, and only then is it stored on the engine, before H is set to true.
                x4_2 engine = (x4_2) this.argument;
                engine.n().k();
                engine.F = new c5.q1_2(engine);
                c5.l_2 dataStore = new c5.l_2(engine);
                dataStore.q();
                engine.x = dataStore;
                c5.g_2 settings = engine.P();
                c5.s1_2 uploader = engine.v;
                l4.l_2.i(uploader);
                settings.y = uploader;
                c5.e4_2 persistedState = new c5.e4_2(engine);
                persistedState.q();
                engine.D = persistedState;
                o5_2 eventFilter = new o5_2(engine);
                eventFilter.q();
                engine.A = eventFilter;
                c5.p3_2 sessionComponent = new c5.p3_2(engine);
                sessionComponent.q();
                engine.C = sessionComponent;
                q4_2 uploadComponent = new q4_2(engine);
                uploadComponent.q();
                engine.z = uploadComponent;
                engine.y = new c5.f1_2(engine);
                // If M differs from N, both values are logged with a message, and initialization
                // still completes.
                if (engine.M != engine.N) {
                    engine.i().A.a(engine.M, engine.N, "Not all upload components initialized");
                }
                engine.H = true;
                x4_2 initializedEngine = (x4_2) this.argument;
                initializedEngine.n().k();
                // The store is passed through x4_2.p before each use, and y0() and k() are called
                // on it before the stale-row cleanup.
                x4_2.p(initializedEngine.x);
                initializedEngine.x.y0();
                x4_2.p(initializedEngine.x);
                initializedEngine.x.k();
                c5.l_2 openedStore = initializedEngine.x;
                openedStore.p();
                if (openedStore.Y()) {
                    c5.n0_2<Long> staleAge = c5.d0_2.h0;
                    // A zero h0 skips cleanup. Otherwise rows whose timestamp_millis differs from
                    // now by more than h0 in either direction are deleted: with h0 = 1000 and now
                    // = 5000, rows at 3900 or 6100 go and a row at 4500 stays.
                    if (staleAge.a(null).longValue() != 0) {
                        SQLiteDatabase database = openedStore.s();
                        ((p4.c_2) openedStore.b()).getClass();
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleAge.a(null))});
                        // Logs only when at least one row was removed.
                        if (deleted > 0) {
                            openedStore.i().I.b(Integer.valueOf(deleted), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // Records the current time in D.C only while it still holds 0, so a value set
                // earlier is kept.
                if (initializedEngine.D.C.a() == 0) {
                    c5.m1_2 initTime = initializedEngine.D.C;
                    ((p4.c_2) initializedEngine.b()).getClass();
                    initTime.b(System.currentTimeMillis());
                }
                // D() runs last, after the store and persisted state are set up.
                initializedEngine.D();
                return;
        }
    }
}
