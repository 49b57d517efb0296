/*
 * Immutable value for XChaCha20Poly1305 parameters that consist only of the output variant.
 * Equality, hashing and whether a key id is required all depend on that variant alone.
 */
package ads.core;

import java.util.Objects;

import androidx.activity.h_2;

public final class XChaCha20Poly1305Parameters extends CryptoParameters {
   public final XChaCha20Poly1305Variant variant;

   public XChaCha20Poly1305Parameters(XChaCha20Poly1305Variant variant) {
      this.variant = variant;
   }

   @Override
   public final boolean requiresKeyId() {
      // True for every variant except NO_PREFIX, and also for a null variant.
      return this.variant != XChaCha20Poly1305Variant.NO_PREFIX;
   }

   @Override
   public final boolean equals(Object other) {
      return !(other instanceof XChaCha20Poly1305Parameters)
         ? false
         : ((XChaCha20Poly1305Parameters)other).variant == this.variant;
   }

   @Override
   public final int hashCode() {
      // The class object is mixed into the hash together with the variant.
      return Objects.hash(new Object[]{XChaCha20Poly1305Parameters.class, this.variant});
   }

   @Override
   public final String toString() {
      return h_2.h("XChaCha20Poly1305 Parameters (variant: ", this.variant.label, ")");
   }
}
