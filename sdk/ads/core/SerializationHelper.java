/*
 * Bundles many single-purpose interface implementations in one class. The integer kind, chosen at
 * construction, steers the methods that switch on it. parseKey turns a serialized key of one of
 * three cipher types into a key object after checking its type URL and proto version.
 * serializeParameters goes the other way for AES-CTR-HMAC AEAD parameters, and createTemplate
 * yields fixed HMAC parameters. accept routes an event object to the listener call that matches
 * kind, and the JSON reader and writer pass objects through unchanged.
 */
package ads.core;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import client.ClientListener;
import mediation.MediationHandler;

public final class SerializationHelper implements ConstructorLoader, JsonObjectReader, JsonObjectWriter, ErrorReporter, AdEventHandler, AdStateHandler, MediationHandler, EventConsumer, KeyParser, ParametersSerializer, TemplateFactory, ReadyHandler, TaskHandler {
   /**
    * Set once by the constructor; only accept and parseKey switch on it, and every other method
    * ignores it.
    */
   public final int kind;

   public SerializationHelper() {
      // The default kind of 26 makes parseKey take its XChaCha20Poly1305 branch, since 26 matches
      // none of its labels.
      this.kind = 26;
   }

   /**
    * Identity conversion: the argument must already be a JSONObject, or the cast throws
    * ClassCastException.
    */
   @Override
   public final JSONObject toJson(Object param) {
      return (JSONObject)param;
   }

   public SerializationHelper(int param) {
      this.kind = param;
   }

   /**
    * The second argument only selects this overload; kind comes from the first argument alone.
    */
   public SerializationHelper(int param, int unused) {
      this.kind = param;
   }

   @Override
   public final Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
      // Loads the named class by reflection and returns its public no-argument constructor. It
      // throws ClassNotFoundException if the class is absent, ClassCastException from asSubclass
      // if the class does not extend MediaExtractor, and NoSuchMethodException if no such
      // constructor exists.
      return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor();
   }

   @Override
   public final void accept(Object param) {
      // For kinds 9, 11, 12, 13, 15 and 16, the argument is cast to the matching listener type and
      // its single notification method is called; an argument of the wrong type fails with
      // ClassCastException.
      switch (this.kind) {
         case 9:
            ((AdEventSink)param).notifyEvent();
            break;
         case 10:
            AdEventData eventData = (AdEventData)param;
            break;
         case 11:
            ((CloseListener)param).onClosed();
            break;
         case 12:
            ((OpenListener)param).onOpened();
            break;
         case 13:
            ((ClickListener)param).onClicked();
            break;
         case 15:
            ((ClientListener)param).onEvent();
            break;
         case 16:
            ((ImpressionListener)param).onImpression();
            break;
         case 25:
            TrackedEntry entry25 = (TrackedEntry)param;
            break;
         case 26:
            TrackedEntry entry26 = (TrackedEntry)param;
            break;
         case 27:
            TrackedEntry entry27 = (TrackedEntry)param;
            break;
         default:
            EntryPayload payload = ((ScheduledEntry)param).payload;
      }
   }

   @Override
   public final void logError(String message, Throwable error) {
   }

   @Override
   public final void onComplete() {
   }

   public SerializationHelper(Object param) {
      // The argument is ignored and kind is always 22, which parseKey treats like any unlisted
      // kind.
      this.kind = 22;
   }

   @Override
   public final void reportError(Throwable error, String message, float value) {
   }

   @Override
   public final CryptoKey parseKey(SerializedKey param) throws GeneralSecurityException {
      // The key type is chosen by kind, whatever the order of the labels. Kind 18 parses a KMS
      // AEAD key, kind 20 an AES-GCM-SIV key, and any other value goes to default, an
      // XChaCha20Poly1305 key. Each branch rejects a mismatched type URL with
      // IllegalArgumentException and rejects a version other than 0 with GeneralSecurityException.
      // A proto parse failure is rethrown as GeneralSecurityException.
      switch (this.kind) {
         case 18:
            SerializationEntry kmsEntry = KmsAeadSerialization.ENTRY;
            if (!param.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
            }
            try {
               ProtoBytes kmsValue = param.value;
               ExtensionRegistry kmsEmptyRegistry = ExtensionRegistry.EMPTY;
               ProtoSchemas kmsSchemas = ProtoSchemas.INSTANCE;
               KmsAeadKeyProto kmsProto = KmsAeadKeyProto.parseFrom(kmsValue, ExtensionRegistry.GENERATED);
               if (kmsProto.getVersion() != 0) {
                  throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + kmsProto);
               }
               String keyUri = kmsProto.getParams().getKeyUri();
               KmsAeadVariant kmsVariant = KmsAeadSerialization.toVariant(param.prefixType);
               // The KMS key is built from the key URI and the variant alone, and the id
               // requirement is copied from the serialized key.
               KmsAeadParameters kmsParameters = new KmsAeadParameters(keyUri, kmsVariant);
               return KmsAeadKey.create(kmsParameters, param.idRequirement);
            } catch (InvalidProtoException e) {
               throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
            }
         default:
            SerializationEntry chachaEntry = XChaCha20Poly1305Serialization.ENTRY;
            if (!param.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
               throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            } else {
               try {
                  ProtoBytes chachaValue = param.value;
                  ExtensionRegistry chachaEmptyRegistry = ExtensionRegistry.EMPTY;
                  ProtoSchemas chachaSchemas = ProtoSchemas.INSTANCE;
                  XChaCha20Poly1305KeyProto chachaProto = XChaCha20Poly1305KeyProto.parseFrom(chachaValue, ExtensionRegistry.GENERATED);
                  if (chachaProto.getVersion() != 0) {
                     throw new GeneralSecurityException("Only version 0 keys are accepted");
                  } else {
                     // The raw key bytes are copied into KeyMaterial and paired with the variant
                     // mapped from the prefix type and with the serialized id requirement.
                     return XChaCha20Poly1305Key.create(
                        XChaCha20Poly1305Serialization.toVariant(param.prefixType), KeyMaterial.copyFrom(chachaProto.getKeyValue().toByteArray()), param.idRequirement
                     );
                  }
               } catch (InvalidProtoException e) {
                  throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
               }
            }
         // Reached only when kind is 20. The default branch above cannot fall through into it,
         // because each of its paths returns or throws.
         case 20:
            SerializationEntry aesEntry = AesGcmSivSerialization.ENTRY;
            if (!param.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
            } else {
               try {
                  ProtoBytes aesValue = param.value;
                  ExtensionRegistry aesEmptyRegistry = ExtensionRegistry.EMPTY;
                  ProtoSchemas aesSchemas = ProtoSchemas.INSTANCE;
                  AesGcmSivKeyProto aesProto = AesGcmSivKeyProto.parseFrom(aesValue, ExtensionRegistry.GENERATED);
                  if (aesProto.getVersion() != 0) {
                     throw new GeneralSecurityException("Only version 0 keys are accepted");
                  } else {
                     AesGcmSivParametersBuilder parametersBuilder = new AesGcmSivParametersBuilder();
                     // The key size is taken from the byte length of the stored key value, so a
                     // 32-byte value yields parameters for a 32-byte key.
                     parametersBuilder.setKeySize(aesProto.getKeyValue().size());
                     parametersBuilder.variant = AesGcmSivSerialization.toVariant(param.prefixType);
                     AesGcmSivParameters parameters = parametersBuilder.build();
                     // The key is built from the parameters just derived plus a copy of the same
                     // key bytes, so the declared size and the material agree.
                     AesGcmSivKeyBuilder keyBuilder = new AesGcmSivKeyBuilder();
                     keyBuilder.parameters = parameters;
                     keyBuilder.keyBytes = KeyMaterial.copyFrom(aesProto.getKeyValue().toByteArray());
                     keyBuilder.idRequirement = param.idRequirement;
                     return keyBuilder.build();
                  }
               } catch (InvalidProtoException e) {
                  throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
               }
            }
      }
   }

   /**
    * Reads the list stored at the given field offset of message. If that list is not modifiable,
    * it is replaced with the list from withCapacity, asking for 10 when the old list is empty and
    * for twice its size otherwise (size 4 asks for 8). The new list is stored back at the same
    * offset so later reads see it. A list that is already modifiable is returned as it is.
    */
   public static final ProtoList mutableListAt(long offset, Object message) {
      ProtoList list = (ProtoList) UnsafeMemory.getObject(offset, message);
      if (!list.isModifiable()) {
         int size = list.size();
         list = list.withCapacity(size == 0 ? 10 : size + size);
         UnsafeMemory.putObject(offset, message, list);
      }
      return list;
   }

   public static final void readStringArray(String key, JSONObject object) throws JSONException {
      JSONArray array = object.optJSONArray(key);
      if (array != null) {
         ArrayList list = new ArrayList<>(array.length());
         for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
         }
         Collections.unmodifiableList(list);
      }
   }

   @Override
   public final Object fromJson(JSONObject object) {
      // Inverse of toJson: the JSON object itself is returned unchanged.
      return object;
   }

   @Override
   public final Object createTemplate() {
      // Every call builds new HMAC parameters with a 32-byte key, a 16-byte tag, the STANDARD hash
      // type and the NO_PREFIX variant.
      HmacParametersBuilder builder = new HmacParametersBuilder();
      builder.setKeySize(32);
      builder.setTagSize(16);
      builder.hashType = HmacHashType.STANDARD;
      builder.variant = HmacVariant.NO_PREFIX;
      return builder.build();
   }

   @Override
   public final ParametersSerialization serializeParameters(CryptoParameters param) throws GeneralSecurityException {
      // Builds a key template from AES-CTR-HMAC AEAD parameters in nested steps. The IV size goes
      // into AesCtrParams, which together with the AES key size forms AesCtrKeyFormat. The HMAC
      // params and HMAC key size form HmacKeyFormat. Both formats are set on the combined format,
      // whose bytes become the template value alongside the type URL and the prefix type mapped
      // from the variant. Parameters of another class fail the cast with ClassCastException.
      AesCtrHmacAeadParameters parameters = (AesCtrHmacAeadParameters)param;
      SerializationEntry entry = AesCtrHmacAeadSerialization.ENTRY;
      TemplateProtoBuilder templateBuilder = TemplateProto.newBuilder();
      templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
      ProtoBuilder formatBuilder = AesCtrHmacAeadKeyFormat.newBuilder();
      ProtoBuilder aesFormatBuilder = AesCtrKeyFormat.newBuilder();
      ProtoBuilder aesParamsBuilder = AesCtrParams.newBuilder();
      int ivSize = parameters.ivSizeBytes;
      // ensureMutable is called before every write to a builder's instance, so that each setter
      // modifies a writable message rather than one already built.
      aesParamsBuilder.ensureMutable();
      AesCtrParams.setIvSize((AesCtrParams)aesParamsBuilder.instance, ivSize);
      AesCtrParams aesParams = (AesCtrParams)aesParamsBuilder.build();
      aesFormatBuilder.ensureMutable();
      AesCtrKeyFormat.setParams((AesCtrKeyFormat)aesFormatBuilder.instance, aesParams);
      int aesKeySize = parameters.aesKeySizeBytes;
      aesFormatBuilder.ensureMutable();
      AesCtrKeyFormat.setKeySize((AesCtrKeyFormat)aesFormatBuilder.instance, aesKeySize);
      AesCtrKeyFormat aesFormat = (AesCtrKeyFormat)aesFormatBuilder.build();
      formatBuilder.ensureMutable();
      AesCtrHmacAeadKeyFormat.setAesCtrKeyFormat((AesCtrHmacAeadKeyFormat)formatBuilder.instance, aesFormat);
      ProtoBuilder hmacFormatBuilder = HmacKeyFormat.newBuilder();
      HmacParams hmacParams = AesCtrHmacAeadSerialization.toHmacParams(parameters);
      hmacFormatBuilder.ensureMutable();
      HmacKeyFormat.setParams((HmacKeyFormat)hmacFormatBuilder.instance, hmacParams);
      int hmacKeySize = parameters.hmacKeySizeBytes;
      hmacFormatBuilder.ensureMutable();
      HmacKeyFormat.setKeySize((HmacKeyFormat)hmacFormatBuilder.instance, hmacKeySize);
      HmacKeyFormat hmacFormat = (HmacKeyFormat)hmacFormatBuilder.build();
      formatBuilder.ensureMutable();
      AesCtrHmacAeadKeyFormat.setHmacKeyFormat((AesCtrHmacAeadKeyFormat)formatBuilder.instance, hmacFormat);
      AesCtrHmacAeadKeyFormat format = (AesCtrHmacAeadKeyFormat)formatBuilder.build();
      // The template holds the nested format as serialized bytes rather than as a message, so a
      // reader must parse the value with the format's own schema.
      templateBuilder.setValue(format.toBytes());
      templateBuilder.setPrefixType(AesCtrHmacAeadSerialization.toPrefixType(parameters.variant));
      TemplateProto template = (TemplateProto)templateBuilder.build();
      return ParametersSerialization.create(template);
   }
}
