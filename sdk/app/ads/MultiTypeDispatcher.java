/*
 * A single class implements many unrelated interfaces, and the kind code fixed at construction
 * chooses how each method behaves. Depending on kind, it reads flag values (a_9), creates objects
 * from typed keys (c_4), calls one method on a passed object (e), or builds Tink key templates
 * from parameters (h). It also parses HMAC parameters (i), turns a binder into a proxy (e_5), or
 * returns a fixed pair of t4.t0_2 objects (b). In a_9, c_4, e and h, any kind not listed falls to
 * the default branch, and that branch's cast fails when the argument has another type.
 */
package app.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import app.ads.b1_2;
import app.ads.i1_2;

import ads.core.a42;
import ads.core.a52;
import ads.core.a92;
import ads.core.ao0;
import ads.core.az1;
import ads.core.b42;
import ads.core.bl0;
import ads.core.c6_2;
import ads.core.c72;
import ads.core.ch1;
import ads.core.d81;
import ads.core.da2;
import ads.core.db2;
import ads.core.dd0;
import ads.core.dn0;
import ads.core.f22;
import ads.core.fc2;
import ads.core.fo0;
import ads.core.fz1;
import ads.core.g12;
import ads.core.g22;
import ads.core.g72;
import ads.core.g82;
import ads.core.h72;
import ads.core.hj2;
import ads.core.i30;
import ads.core.i72;
import ads.core.j12;
import ads.core.j22;
import ads.core.k32;
import ads.core.k52;
import ads.core.l02;
import ads.core.l12;
import ads.core.lz1;
import ads.core.m32;
import ads.core.m52;
import ads.core.mx0;
import ads.core.n42;
import ads.core.n52;
import ads.core.n60;
import ads.core.na2;
import ads.core.nm0;
import ads.core.o32;
import ads.core.o42;
import ads.core.p32;
import ads.core.p90;
import ads.core.q12;
import ads.core.q92;
import ads.core.r32;
import ads.core.s12;
import ads.core.s32;
import ads.core.t22;
import ads.core.tp;
import ads.core.u22;
import ads.core.u60;
import ads.core.u62;
import ads.core.w72;
import ads.core.wy1;
import ads.core.x02;
import ads.core.xh1;
import ads.core.xk0;
import ads.core.xv0;
import ads.core.xy1;
import ads.core.y02;
import ads.core.z42;
import ads.core.z4_2;

import app.proto.gc;
import app.proto.jc;
import app.proto.mc;
import app.proto.pc;
import app.proto.t9;
import app.proto.u9;

public final class MultiTypeDispatcher
        implements t3.m_2, u60, t4.w0_2, dn0, nm0, ch1, p32, s32, m32, mx0, c5.m0_2 {
    /**
     * Selects the branch in every switch. It is set once by a constructor and never changed, so
     * one instance always behaves the same way.
     */
    public final int kind;

    /**
     * This form uses kind 24, which no switch names, so every switch takes its default branch.
     */
    public MultiTypeDispatcher() {
        this.kind = 24;
    }

    public MultiTypeDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The second argument is ignored, so this form matches the one-argument constructor.
     */
    public MultiTypeDispatcher(int i, int ignored) {
        this.kind = i;
    }

    /**
     * Returns a flag value: kinds 25 to 28 pick specific getters, and every other kind uses the
     * A() getter. Kind 26 narrows its a0() value with an int cast.
     */
    @Override
    public final Object a_9() {
        // Each branch reads the flag list first so that its class is initialized.
        switch (this.kind) {
            case 25:
                {
                    List allFlags = c5.d0_2.a;
                    return ((pc) mc.w.get()).c();
                }
            case 26:
                {
                    List allFlags = c5.d0_2.a;
                    return (int) ((t9) u9.w.get()).a0();
                }
            case 27:
                {
                    List allFlags = c5.d0_2.a;
                    return ((t9) u9.w.get()).s();
                }
            case 28:
                {
                    List allFlags = c5.d0_2.a;
                    return ((jc) gc.w.get()).g();
                }
            default:
                {
                    List allFlags = c5.d0_2.a;
                    return ((t9) u9.w.get()).A();
                }
        }
    }

    /**
     * Builds an object from a typed key. The key is cast to the class each kind expects, so
     * passing another key class raises ClassCastException.
     */
    @Override
    public final Object c_4(t4.k0_2 key) throws GeneralSecurityException {
        switch (this.kind) {
            case 16:
                {
                    g12 typedKey = (g12) key;
                    r32 serializer = j12.a;
                    // The first f22 argument is 0 when s12.f yields a Cipher and 1 when it yields
                    // null. Both variants get the same two byte values taken from the key.
                    return ((Cipher) s12.f.get()) != null ? new f22(0, ((a92) typedKey.x.w).b(), typedKey.y.b()) : new f22(1, ((a92) typedKey.x.w).b(), typedKey.y.b());
                }
            case 19:
                {
                    n42 cmacKey = (n42) key;
                    lz1 serializer = o42.a;
                    // Only a 32-byte key passes; a 16-byte key, for example, throws here before
                    // any object is built.
                    if (cmacKey.w.a != 32) {
                        throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                    }
                    return new k52();
                }
            default:
                {
                    // Rebuilds a g72 key-data message from the wrapped key's type name, value and
                    // material type, then parses it through az1 into a wy1.
                    u22 wrappedKey = (u22) key;
                    a42 keyData = wrappedKey.w;
                    int prefixSlot = t22.b[s.g_2.b(keyData.d)];
                    a42 sameKeyData = wrappedKey.w;
                    na2 keyDataBuilder = g72.D();
                    String typeName = sameKeyData.a;
                    keyDataBuilder.k();
                    g72.J((g72) keyDataBuilder.w, typeName);
                    q92 value = sameKeyData.c;
                    keyDataBuilder.k();
                    g72.K((g72) keyDataBuilder.w, value);
                    int materialType = sameKeyData.d;
                    keyDataBuilder.k();
                    g72.L((g72) keyDataBuilder.w, materialType);
                    wy1 parsed = (wy1) az1.a((g72) keyDataBuilder.i(), wy1.class);
                    // Maps the output prefix enum by ordinal: 1 uses k32.b with wrappedKey.w.f, 2
                    // and 4 use k32.a with the same field, and 3 uses the constant k32.a. Ordinal
                    // 0 or any other value throws.
                    int ordinal = sameKeyData.e.ordinal();
                    a92 outputPrefix;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                outputPrefix = k32.a;
                            } else {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("unknown output prefix type");
                                }
                                outputPrefix = k32.a(wrappedKey.w.f);
                            }
                        } else {
                            outputPrefix = k32.a(wrappedKey.w.f);
                        }
                    } else {
                        outputPrefix = k32.b(wrappedKey.w.f);
                    }
                    outputPrefix.b();
                    return new n52();
                }
        }
    }

    /**
     * Calls one method on the passed object according to kind. Kinds 22 and 23, and any unlisted
     * kind such as 10, only cast to hj2 and return: they throw ClassCastException for other types
     * and otherwise do nothing.
     */
    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            // Kinds 6 and 12 both take r3.t_2 but call a0 and m0 respectively.
            case 4:
                ((bl0) obj).m();
                return;
            case 5:
                ((xk0) obj).c();
                return;
            case 6:
                ((r3.t_2) obj).a0();
                return;
            case 7:
                ((d81) obj).G0();
                return;
            case 8:
                ((xh1) obj).a();
                return;
            case 9:
                // Delivers once: c is set only after b.b(a) returns, so a second call with the
                // same fo0 does nothing. If b.b throws, c stays false and a later call tries
                // again.
                fo0 pending = (fo0) obj;
                if (!pending.c) {
                    pending.b.b(pending.a);
                    pending.c = true;
                    return;
                }
                return;
            case 11:
                ((b1_2) obj).e();
                return;
            case 12:
                ((r3.t_2) obj).m0();
                return;
            case 13:
                ((i30) obj).k();
                return;
            case 22:
                {
                    hj2 ignored = (hj2) obj;
                    return;
                }
            case 23:
                {
                    hj2 ignored = (hj2) obj;
                    return;
                }
            default:
                {
                    hj2 ignored = (hj2) obj;
                    return;
                }
        }
    }

    /**
     * Turns parameters into a key template. Each branch sets a Tink type URL, a serialized
     * key-format value and the output prefix converted from the parameters, then wraps the built
     * i72 with b42.a.
     */
    @Override
    public final b42 h(fz1 parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 15:
                {
                    x02 kmsParams = (x02) parameters;
                    o32 serializer = y02.a;
                    h72 template = i72.D();
                    template.m("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                    na2 format = w72.D();
                    // The KMS key URI is the only format field copied from the parameters.
                    String keyUri = kmsParams.a;
                    format.k();
                    w72.I((w72) format.w, keyUri);
                    template.n(((w72) format.i()).b());
                    template.l(y02.b(kmsParams.b));
                    return b42.a((i72) template.i());
                }
            case 17:
                {
                    l02 gcmSivParams = (l02) parameters;
                    o32 serializer = q12.a;
                    h72 template = i72.D();
                    template.m("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                    na2 format = u62.F();
                    // The key size is the only format field copied from the parameters.
                    int keySize = gcmSivParams.a;
                    format.k();
                    u62.I((u62) format.w, keySize);
                    template.n(((u62) format.i()).b());
                    template.l(q12.b(gcmSivParams.b));
                    return b42.a((i72) template.i());
                }
            default:
                {
                    l12 xChaChaParams = (l12) parameters;
                    o32 serializer = g22.a;
                    h72 template = i72.D();
                    template.m("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                    // The format comes from g82.F() with no fields set, so only the variant
                    // depends on the parameters.
                    template.n(g82.F().b());
                    template.l(g22.b(xChaChaParams.a));
                    return b42.a((i72) template.i());
                }
        }
    }

    /**
     * Works in the opposite direction for HMAC. It accepts only the HmacKey type URL, parses the
     * stored value as a c72 format, requires version 0 and copies its values into a dd0 builder.
     */
    @Override
    public final xy1 i(b42 serialized) throws GeneralSecurityException {
        j22 variantConverter = m52.a;
        // A wrong type URL raises IllegalArgumentException rather than GeneralSecurityException,
        // so callers that catch only the latter will see it propagate.
        if (!serialized.b.K().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseParameters: "
                    .concat(String.valueOf(serialized.b.K())));
        }
        c72 format;
        try {
            q92 value = serialized.b.J();
            da2 registry = da2.b;
            fc2 schemas = fc2.c;
            format = c72.I(value, da2.c);
        } catch (db2 ex) {
            throw new GeneralSecurityException("Parsing HmacParameters failed: ", ex);
        }
        // Any nonzero version is rejected; a format with version 1, for example, fails with 1
        // appended to the message.
        if (format.E() != 0) {
            throw new GeneralSecurityException(e.a_2.c("Parsing HmacParameters failed: unknown Version ", format.E()));
        }
        dd0 builder = new dd0();
        builder.a(format.D());
        builder.c(format.J().D());
        // Hash and output prefix values are mapped through the m52.b and m52.a converters. The
        // variant comes from the serialized output prefix, not from the format.
        builder.x = (z42) m52.b.b(format.J().E());
        builder.y = (a52) m52.a.b(serialized.b.I());
        return builder.f();
    }

    /**
     * Never returns null: when the tp.a flag is true the set holds one ao0 pairing source and
     * handler, otherwise it is empty. Collections.singleton and emptySet both return immutable
     * sets.
     */
    public static final Set makeOptionalSet(xv0 source, n60 handler) {
        return ((Boolean) tp.a.d()).booleanValue() ? Collections.singleton(new ao0(source, handler)) : Collections.emptySet();
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public final void a_6() {
    }

    /**
     * A null binder gives null. A local i1_2 that queryLocalInterface finds under the descriptor
     * is returned directly, and any other binder is wrapped in a new i1_2 proxy.
     */
    @Override
    public final Object e_5(final Object binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return localInterface instanceof i1_2 ? (i1_2) localInterface : new i1_2((IBinder) binder);
    }

    /**
     * Ignores the uri and map and returns a new two-element array on each call, c6_2 first and
     * then z4_2. It reads p90.R without using the value.
     */
    @Override
    public final t4.t0_2[] b(Uri uri, Map map) {
        int ignored = p90.R;
        return new t4.t0_2[]{new c6_2(), new z4_2()};
    }
}
