/*
 * Key parser that forwards every parse request to a wrapped KeyParser and hands the identifier to
 * its base class.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class DelegatingParametersParser extends KeyParserBase {
   public final KeyParser delegate;

   public DelegatingParametersParser(KeyParser parser, KeyIdentifier identifier) {
      super(identifier);
      this.delegate = parser;
   }

   @Override
   public final CryptoKey parse(SerializedKey key) throws GeneralSecurityException {
      // Exceptions from the delegate propagate unchanged.
      return this.delegate.parseKey(key);
   }
}
