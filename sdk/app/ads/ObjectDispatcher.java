/*
 * Implements many single-method interfaces in one class and picks behavior per instance from the
 * integer type set in its constructor: the no-argument constructor sets 19, the Object constructor
 * sets 18, and the int constructors store the first int given. cleanup, getSettingValue,
 * convertSignals and parseParameters switch on type; the remaining methods ignore it. The work
 * covered includes dispatching callbacks, reading flag values, building media extractors, turning
 * binders into interfaces, parsing AES-EAX, AES-CMAC and KMS envelope key data, creating Mac
 * instances, and a static bitrate lookup.
 */
package app.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;

import org.json.JSONException;
import org.json.JSONObject;

import callback.AdEventCallback;
import app.measurement.FlagDefinitions;
import flags.FlagValueSource;
import internal.AdCallbackHolder;
import internal.CallbackAction;
import internal.CmacKeyFormat;
import internal.CmacParametersBuilder;
import internal.CmacSerialization;
import internal.ContainerExtractor;
import internal.CryptoKey;
import internal.CryptoParameters;
import internal.DispatchAction;
import internal.EaxKeyFormat;
import internal.EaxParametersBuilder;
import internal.EaxSerialization;
import internal.EngineFactory;
import internal.EnvelopeKey;
import internal.EventAction;
import internal.EventObserver;
import internal.EventReceiver;
import internal.ExtensionRegistry;
import internal.ExtractorDefaults;
import internal.ExtractorSink;
import internal.ExtractorSource;
import internal.FixedList;
import internal.FlagRetrieverSupplierProxy;
import internal.KeyPrimitive;
import internal.KeyReader;
import internal.KeySerialization;
import internal.KmsEnvelopeKeyProto;
import internal.KmsEnvelopeSerialization;
import internal.ListenerAction;
import internal.MediaExtractor;
import internal.NotifyAction;
import internal.ObjectAction;
import internal.ParametersParser;
import internal.ParametersReader;
import internal.ParametersSerialization;
import internal.PendingValue;
import internal.PrimitiveConstructor;
import internal.ProtoBytes;
import internal.ProtoParseException;
import internal.ProtoSchemas;
import internal.SeekInfo;
import internal.SignalGeneratorCreator;
import internal.SignalGeneratorCreatorProxy;
import internal.SignalGeneratorCreatorStub;
import internal.SignalsTransform;
import internal.SourceKey;
import internal.StreamExtractor;
import internal.TimestampSource;
import internal.TrackSink;
import internal.TransportExtractor;
import logging.DebugLogger;
import measurement.FieldValue;
import measurement.FlagSupplier;
import measurement.FlagValues;
import measurement.UnsafeAccess;
import util.ObjectSupplier;

public final class ObjectDispatcher implements ObjectSupplier, ExtractorSource, ExtractorSink, ObjectAction, ListenerAction, EventAction, CallbackAction, NotifyAction, DispatchAction, PrimitiveConstructor, ParametersReader, KeyReader, EngineFactory, SignalsTransform, FlagValueSource {
    /**
     * Selects the behavior of the switch-based methods; it is set once by a constructor and never
     * changes.
     */
    public final int type;

    /**
     * Type 19 matches no case in any switch below, so every switch takes its default branch.
     */
    public ObjectDispatcher() {
        this.type = 19;
    }

    @Override
    public final void cleanup(Object object) {
        // Each case casts the argument to the type it handles, so an object of another type throws
        // ClassCastException. Type 5 dispatches an AdEventCallback, 6 and 7 notify a receiver or
        // an observer, 11 fires the listener's ad event, and 12 invokes a callback holder.
        switch (this.type) {
            case 5 -> {
                final AdEventCallback eventCallback = (AdEventCallback) object;
                eventCallback.dispatch();
            }
            case 6 -> {
                final EventReceiver eventReceiver = (EventReceiver) object;
                eventReceiver.handleEvent();
            }
            case 7 -> ((EventObserver) object).onObserved();
            case 11 -> ((AdListener) object).onAdEvent();
            case 12 -> ((AdCallbackHolder) object).invoke();
            case 18 -> {
                final PendingValue pendingValue = (PendingValue) object;
            }
            default -> {
                final PendingValue pendingValue = (PendingValue) object;
            }
        }
    }


    @Override
    public final Object getSettingValue() {
        // Flag-backed cases fetch the current FlagValues from FlagSupplier on each call; only type
        // 9 returns a fixed string constant instead.
        return switch (this.type) {
            case 9 -> "a.1.4.10-google_20240110";
            // The count, size and queue limits are cast to int, so callers receive them boxed as
            // Integer; the path setting and the default branch return the value exactly as its
            // getter gives it.
            case 24 -> {
                List list = FlagDefinitions.ALL;
                yield (int) ((FlagValues) FlagSupplier.INSTANCE.get()).getCountLimit();
            }
            case 25 -> {
                List list2 = FlagDefinitions.ALL;
                yield (int) ((FlagValues) FlagSupplier.INSTANCE.get()).getSizeLimit();
            }
            case 26 -> {
                List list3 = FlagDefinitions.ALL;
                yield ((FlagValues) FlagSupplier.INSTANCE.get()).getPathSetting();
            }
            case 27 -> {
                List list4 = FlagDefinitions.ALL;
                yield (int) ((FlagValues) FlagSupplier.INSTANCE.get()).getQueueLimit();
            }
            default -> {
                List list5 = FlagDefinitions.ALL;
                yield ((FlagValues) FlagSupplier.INSTANCE.get()).getDefaultSetting();
            }
        };
    }


    /**
     * Reads the object stored at the given field offset of obj through UnsafeAccess and marks it
     * immutable; the field must hold a FieldValue, or the cast fails.
     */
    public static void invokeOnObjectField(long offset, Object obj) {
        ((FieldValue) UnsafeAccess.getObject(offset, obj)).makeImmutable();
    }


    @Override
    public final MediaExtractor[] createExtractors(Uri uri, Map map) {
        // Each call builds a new array of three new extractors, so no extractor instance is shared
        // between calls; the uri and map arguments are not consulted.
        int defaultFlags = ExtractorDefaults.DEFAULT_FLAGS;
        return new MediaExtractor[]{new ContainerExtractor(), new StreamExtractor(), new TransportExtractor(TimestampSource.DEFAULT, 32, FixedList.EMPTY)};
    }

    @Override
    public final Object convertSignals(Object obj) throws JSONException {
        // Types 0 and 2 turn a binder into an interface; every other type treats the argument as a
        // JSONObject to log.
        switch (this.type) {
            case 0 -> {
                IBinder iBinder = (IBinder) obj;
                int version = SignalGeneratorCreatorStub.VERSION;
                // A null binder yields null rather than a proxy.
                if (iBinder == null) {
                    return null;
                }
                // queryLocalInterface returns the object itself when it lives in this process, so
                // it is used directly; otherwise calls go through a new proxy over the binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                return queryLocalInterface instanceof SignalGeneratorCreator ? (SignalGeneratorCreator) queryLocalInterface : new SignalGeneratorCreatorProxy(iBinder);
            }
            case 2 -> {
                IBinder iBinder2 = (IBinder) obj;
                if (iBinder2 == null) {
                    return null;
                }
                IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                return queryLocalInterface2 instanceof FlagRetrieverSupplierProxy ? (FlagRetrieverSupplierProxy) queryLocalInterface2 : new FlagRetrieverSupplierProxy(iBinder2);
            }
            default -> {
                // Logs the signals indented by two spaces and returns the same object unchanged; a
                // JSONException from toString propagates to the caller.
                JSONObject jSONObject = (JSONObject) obj;
                DebugLogger.debug("GMS AdRequest Signals: ");
                DebugLogger.debug(jSONObject.toString(2));
                return jSONObject;
            }
        }
    }


    @Override
    public final CryptoParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException {
        // Type 14 parses AES-EAX parameters and every other type parses AES-CMAC parameters, both
        // from the template's type URL and protobuf value.
        switch (this.type) {
            case 14 -> {
                ParametersParser parser = EaxSerialization.PARSER;
                // A template for another key type throws IllegalArgumentException, while a value
                // that fails to parse throws GeneralSecurityException, so callers can tell the two
                // failures apart.
                if (serialization.template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    EaxKeyFormat keyFormat;
                    try {
                        ProtoBytes value = serialization.template.getValue();
                        ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                        ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                        keyFormat = EaxKeyFormat.parseFrom(value, ExtensionRegistry.DEFAULT);
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                    }
                    EaxParametersBuilder builder = new EaxParametersBuilder();
                    // Key and IV sizes come from the parsed format, the tag size is the builder's
                    // default, and the output prefix type sets the variant.
                    builder.setKeySize(keyFormat.getKeySize());
                    builder.setIvSize(keyFormat.getParams().getIvSize());
                    builder.setDefaultTagSize();
                    builder.variant = EaxSerialization.toVariant(serialization.template.getOutputPrefixType());
                    return builder.build();
                }
                throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: " + serialization.template.getTypeUrl());
            }
            default -> {
                ParametersParser parser = CmacSerialization.PARSER;
                if (serialization.template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    CmacKeyFormat keyFormat;
                    try {
                        ProtoBytes value = serialization.template.getValue();
                        ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                        ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                        keyFormat = CmacKeyFormat.parseFrom(value, ExtensionRegistry.DEFAULT);
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                    }
                    CmacParametersBuilder builder = new CmacParametersBuilder();
                    // Unlike the EAX branch, the tag size here comes from the format's parameters
                    // rather than a default.
                    builder.setKeySize(keyFormat.getKeySize());
                    builder.setTagSize(keyFormat.getParams().getTagSize());
                    builder.variant = CmacSerialization.toVariant(serialization.template.getOutputPrefixType());
                    return builder.build();
                }
                throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + serialization.template.getTypeUrl());
            }
        }
    }


    @Override
    public final CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException {
        ParametersParser parser = KmsEnvelopeSerialization.PARSER;
        // Only version 0 keys are accepted; the version check throws GeneralSecurityException
        // directly, which the ProtoParseException handler does not catch, and a type URL mismatch
        // throws IllegalArgumentException.
        if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            try {
                ProtoBytes value = serialization.value;
                ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                KmsEnvelopeKeyProto keyProto = KmsEnvelopeKeyProto.parseFrom(value, ExtensionRegistry.DEFAULT);
                if (keyProto.getVersion() == 0) {
                    // The parameters combine the key's params with the serialization's output
                    // prefix type, and the ID requirement is carried into the created key.
                    return EnvelopeKey.create(KmsEnvelopeSerialization.toParameters(keyProto.getParams(), serialization.outputPrefixType), serialization.idRequirement);
                }
                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + keyProto);
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
            }
        }
        throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
    }


    @Override
    public final VideoController getVideoController() {
        // This object offers no video controller, so callers always get null.
        return null;
    }

    public ObjectDispatcher(int i) {
        this.type = i;
    }

    /**
     * The key must be a SourceKey, or the cast throws ClassCastException; each call wraps it in a
     * new KeyPrimitive.
     */
    @Override
    public final Object wrapPrimitive(CryptoKey key) throws GeneralSecurityException {
        SourceKey sourceKey = (SourceKey) key;
        return new KeyPrimitive(sourceKey);
    }

    public ObjectDispatcher(int i, int i2) {
        this.type = i;
    }


    @Override
    public final Object getMacInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets the JCA pick the most preferred provider that supports the
        // algorithm; otherwise only the given provider is used.
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }

    public static boolean isMainThread() {
        // A thread without a looper has a null myLooper, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * These stream methods are not supported here and always throw UnsupportedOperationException.
     */
    @Override
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void setUnsupported(SeekInfo seekInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final TrackSink createUnsupported(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Maps a code to a fixed bitrate value; for example, 20 gives 63750 and 7 gives 192000. Codes
     * 8 and 30 share 2250000, and 6 and 18 share 768000.
     */
    public static int getBitrate(int i) {
        if (i == 20) {
            return 63750;
        }
        if (i == 30) {
            return 2250000;
        }
        return switch (i) {
            case 5 -> 80000;
            case 6 -> 768000;
            case 7 -> 192000;
            case 8 -> 2250000;
            case 9 -> 40000;
            case 10 -> 100000;
            case 11 -> 16000;
            case 12 -> 7000;
            // Codes outside 5 to 12, 14 to 18, 20 and 30, such as 13 or 19, throw
            // IllegalArgumentException.
            default -> switch (i) {
                case 14 -> 3062500;
                case 15 -> 8000;
                case 16 -> 256000;
                case 17 -> 336000;
                case 18 -> 768000;
                default -> throw new IllegalArgumentException();
            };
        };
    }

    public ObjectDispatcher(Object object) {
        this.type = 18;
    }
}
