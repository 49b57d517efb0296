/*
 * Serves as one object for many roles, picked by the int v fixed at construction: v decides which
 * branch a_9, d and e take, and h returns it. The static k opens an ad overlay, either by
 * launching it directly or through an Intent to the AdActivity. c_4 assembles a composite
 * primitive from a cipher key and a MAC key, and i turns a serialized AES-GCM key format into
 * parameters, rejecting a wrong type URL or a nonzero version.
 */
package g9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.measurement.d0_2;
import app.measurement.m0_2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import o3.q_2;

import app.ads.a0_2;

import app.event.tasks.t_2;

import s3.u1_2;

import ads.core.a92;
import ads.core.b42;
import ads.core.b81;
import ads.core.bm2;
import ads.core.c7_2;
import ads.core.ch1;
import ads.core.da2;
import ads.core.db2;
import ads.core.dn0;
import ads.core.do0;
import ads.core.e0_2;
import ads.core.e7_2;
import ads.core.eh2;
import ads.core.fc2;
import ads.core.hj2;
import ads.core.i82;
import ads.core.j10;
import ads.core.jz1;
import ads.core.k0_2;
import ads.core.k42;
import ads.core.m32;
import ads.core.mx0;
import ads.core.nm0;
import ads.core.o32;
import ads.core.o82;
import ads.core.p12;
import ads.core.p62;
import ads.core.q92;
import ads.core.s32;
import ads.core.u10;
import ads.core.vz1;
import ads.core.x2_2;
import ads.core.x82;
import ads.core.xy1;
import ads.core.y30;
import ads.core.y82;
import ads.core.z40;

import app.proto.ga;
import app.proto.gc;
import app.proto.ha;
import app.proto.jc;
import app.proto.ma;
import app.proto.na;
import app.proto.t9;
import app.proto.u9;

public final class i implements h_2, e0_2, c7_2, dn0, nm0, ch1, s32, k42, m32, mx0, bm2, m0_2 {

    public static i w;

    // Selects which behaviour each method of this instance uses.
    public final int v;

    /**
     * Kind 17 has no case of its own, so a_9, d and e all take their default branches.
     */
    public i() {
        v = 17;
    }

    public i(int kind) {
        v = kind;
    }

    /**
     * The second int is discarded, so only kind decides behaviour.
     */
    public i(int kind, int ignored) {
        v = kind;
    }

    /**
     * The direct path runs only when F is 4 and x is null. It notifies the overlay w and listener
     * P if present, then launches v without the AdActivity. Every other case goes through the
     * Intent below.
     */
    public static final void k(Context context, AdOverlayInfoParcel adOverlayInfo, boolean shouldCallOnOverlayOpened) {
        if (adOverlayInfo.F == 4 && adOverlayInfo.x == null) {
            p3.a_2 systemOverlay = adOverlayInfo.w;

            if (systemOverlay != null) {
                systemOverlay.G0();
            }

            do0 adOverlayListener = adOverlayInfo.P;

            if (adOverlayListener != null) {
                adOverlayListener.f0();
            }

            Activity activity = adOverlayInfo.y.h();
            r3.j_2 launchInfo = adOverlayInfo.v;
            // The activity from y is used only when launchInfo exists, its E flag is set and h()
            // returned non-null; otherwise the caller's context is used.
            Context resolvedContext = (launchInfo != null && launchInfo.E && activity != null) ? activity : context;
            r3.a_2 launcher = q_2.A.a;
            // When launchInfo is null, null is also passed in place of its D field.
            r3.a_2.b(resolvedContext, launchInfo, adOverlayInfo.D, launchInfo != null ? launchInfo.D : null);
            return;
        }

        // Otherwise the overlay is shown through the AdActivity.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfo.H.y);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcelable is wrapped in a one-entry Bundle stored under the same key, so the
        // receiving side must read the Bundle first and then the parcelable inside it.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);

        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        u1_2 util = q_2.A.c;
        u1_2.p(context, intent);
    }

    @Override
    public Object a_9() {
        // Kinds 11 and 22 to 27 have their own branches; any other kind, including 17, reads X().
        switch (v) {
            case 11: {
                z40 builder = new z40();
                builder.a(16);
                builder.g(32);
                builder.h();
                builder.d = vz1.b;
                return builder.i();
            }
            case 22: {
                List list = d0_2.a;
                return ((ma) na.w.get()).b();
            }
            case 23: {
                List list = d0_2.a;
                return ((ga) ha.w.get()).b();
            }
            case 24: {
                List list = d0_2.a;
                return ((t9) u9.w.get()).z();
            }
            case 25: {
                List list = d0_2.a;
                return ((jc) gc.w.get()).d();
            }
            case 26: {
                List list = d0_2.a;
                // The value is cast to int, so the boxed result is an Integer.
                return (int) ((t9) u9.w.get()).o();
            }
            case 27: {
                List list = d0_2.a;
                return ((t9) u9.w.get()).m();
            }
            default: {
                List list = d0_2.a;
                return ((t9) u9.w.get()).X();
            }
        }
    }

    /**
     * Empty, so when this object is the context of a j_2, the finally block in its run() does
     * nothing after the task.
     */
    @Override
    public void b() {
    }

    /**
     * The cipher gets the key bytes from x plus w.c, and the MAC gets the key bytes from y plus an
     * algorithm name built from w.f.
     */
    @Override
    public Object c_4(k0_2 primitive) throws GeneralSecurityException {
        jz1 key = (jz1) primitive;
        Object cipherConstant = i82.d;
        byte[] cipherKey = ((a92) key.x.w).b();
        int cipherParam = key.w.c;
        i82 cipher = new i82(cipherParam, cipherKey);
        String hashSuffix = String.valueOf(key.w.f);
        byte[] macKey = ((a92) key.y.w).b();
        SecretKeySpec macKeySpec = new SecretKeySpec(macKey, "HMAC");
        // For example, if w.f prints as SHA256, the algorithm is HMACSHA256.
        String algorithm = "HMAC".concat(hashSuffix);
        x82 mac = new x82(algorithm, macKeySpec);
        int macParam = key.w.d;
        y82 macWrapper = new y82(mac, macParam);
        // The same w.d sets both the MAC wrapper and the composite's own parameter.
        int resultParam = key.w.d;
        byte[] extraBytes = key.z.b();
        return new o82(cipher, macWrapper, resultParam, extraBytes);
    }

    @Override
    public int d(x2_2 format) {
        // Kind 2 returns 1 for every format; other kinds return 1 only when format.p is non-null,
        // else 0.
        switch (v) {
            case 2:
                return 1;
            default:
                return format.p == null ? 0 : 1;
        }
    }

    @Override
    public void e(Object obj) {
        // Each kind casts obj to a different type, so obj must match the kind or a
        // ClassCastException follows. Kinds 14, 15 and the default cast to hj2 and then return
        // with no call.
        switch (v) {
            case 4:
                ((t_2) obj).m0();
                return;
            case 5:
                ((b81) obj).l0();
                return;
            case 6:
                ((do0) obj).l0();
                return;
            case 7:
                ((i3.q_2.a_2) obj).getClass();
                return;
            case 8:
                ((a0_2) obj).f();
                return;
            case 9:
                ((y30) obj).d();
                return;
            case 13:
                ((u10) obj).h0(new eh2(2, new v1.c_2(1), 1003));
                return;
            case 14: {
                hj2 item = (hj2) obj;
                return;
            }
            case 15: {
                hj2 item = (hj2) obj;
                return;
            }
            default: {
                hj2 item = (hj2) obj;
                return;
            }
        }
    }

    @Override
    public e7_2 f(x2_2 format) {
        // Always throws, matching g, which reports no format as supported.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean g(x2_2 format) {
        return false;
    }

    @Override
    public int h() {
        return v;
    }

    @Override
    public xy1 i(b42 serialization) throws GeneralSecurityException {
        o32 serializer = p12.a;
        // The type URL is checked before any parsing, so a foreign key format never reaches p62.H.
        if (!serialization.b.K().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(serialization.b.K())));
        }
        p62 parameters;
        try {
            if (false) {
                throw (db2) null;
            }
            q92 value = serialization.b.J();
            da2 defaultRegistry = da2.b;
            fc2 runtime = fc2.c;
            // A db2 from parsing is rethrown as a GeneralSecurityException that keeps it as the
            // cause.
            parameters = p62.H(value, da2.c);
        } catch (db2 e) {
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
        }
        // Any version other than 0 is rejected even when parsing succeeded.
        if (parameters.E() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        j10 builder = new j10();
        // The size comes from D() of the parsed parameters, while the value set on d comes from
        // I() of the serialization.
        builder.b(parameters.D());
        builder.a();
        builder.d();
        builder.d = p12.a(serialization.b.I());
        return builder.e();
    }

    /**
     * Returns its input unchanged, for example 5 gives 5.
     */
    @Override
    public long j(long value) {
        return value;
    }
}
