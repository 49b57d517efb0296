/*
 * Eagerly built singleton holding the client's provider set, version info, clock, a random source
 * and a session id derived from a random UUID when the class loads. The static initializer
 * rethrows any constructor failure unchecked, so class initialization fails rather than leaving
 * instance null.
 */
package app.ads;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

import core.OverlayFactory;
import core.QueryInfoFactory;

public final class ClientIdentity {

  public static final ClientIdentity instance;

  static {
    try {
      instance = new ClientIdentity();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final ClientProviders providers;
  public final util.VersionInfo settings;
  public final util.ClientClock clock;
  public final String sessionId;
  public final Random random;

  public ClientIdentity() throws NoSuchAlgorithmException {
    this.clock = new util.ClientClock();
    this.providers =
        new ClientProviders(
            new LoaderProvider(),
            new ManagerProvider(),
            new ViewProvider(),
            new OverlayFactory(),
            new QueryInfoFactory());
    UUID sessionUuid = UUID.randomUUID();
    // toByteArray gives the minimal two's complement form, so each array holds between one and
    // eight bytes.
    byte[] lsb = BigInteger.valueOf(sessionUuid.getLeastSignificantBits()).toByteArray();
    byte[] msb = BigInteger.valueOf(sessionUuid.getMostSignificantBits()).toByteArray();
    // sid starts as the unsigned decimal of the low-bits bytes. If MD5 is available it becomes the
    // unsigned decimal of the first eight digest bytes over the low bytes, then the high bytes. If
    // MD5 is unavailable the starting value is kept.
    String sid = new BigInteger(1, lsb).toString();
    for (int round = 0; round < 2; round++) {
      try {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(lsb);
        digest.update(msb);
        byte[] hash = new byte[8];
        System.arraycopy(digest.digest(), 0, hash, 0, 8);
        sid = new BigInteger(1, hash).toString();
      } catch (NoSuchAlgorithmException ignored) {
      }
    }
    this.sessionId = sid;
    this.settings = new util.VersionInfo(0, 242402000, true, false);
    this.random = new Random();
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
