/*
 * Immutable value describing an AES-GCM-SIV key setup by its key size in bytes and its output
 * variant. Equality, hashing and text form all depend on exactly those two fields.
 */
package ads.core;

import java.util.Objects;

public final class AesGcmSivParameters extends CryptoParameters {
   public final int keySizeBytes;
   public final AesGcmSivVariant variant;

   public AesGcmSivParameters(int keySizeBytes, AesGcmSivVariant variant) {
      this.keySizeBytes = keySizeBytes;
      this.variant = variant;
   }

   /**
    * True for every variant except NO_PREFIX, and also for a null variant.
    */
   @Override
   public final boolean requiresKeyId() {
      return this.variant != AesGcmSivVariant.NO_PREFIX;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof AesGcmSivParameters)) {
         return false;
      } else {
         AesGcmSivParameters parameters = (AesGcmSivParameters)other;
         return parameters.keySizeBytes == this.keySizeBytes && parameters.variant == this.variant;
      }
   }

   @Override
   public final int hashCode() {
      // The class object is mixed into the hash together with both fields.
      return Objects.hash(new Object[]{AesGcmSivParameters.class, this.keySizeBytes, this.variant});
   }

   @Override
   public final String toString() {
      String variantText = String.valueOf(this.variant);
      // For a 32-byte key the text ends in ", 32-byte key)"; a null variant prints as null.
      return new StringBuilder("AesGcmSiv Parameters (variant: ").append(variantText).append(", ").append(this.keySizeBytes).append("-byte key)").toString();
   }
}
