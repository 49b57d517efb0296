/*
 * Immutable pair of a time value and a position, with field-by-field equality and a shared ZERO
 * instance.
 */
package ads.core;

import androidx.activity.b_2;

public final class PlaybackPosition {
   public static final PlaybackPosition ZERO = new PlaybackPosition(0L, 0L);
   public final long position;
   public final long timeUs;

   /**
    * The constructor takes time first and position second, the reverse of the order the fields are
    * declared in.
    */
   public PlaybackPosition(long timeUs, long position) {
      this.timeUs = timeUs;
      this.position = position;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PlaybackPosition.class == other.getClass()) {
         PlaybackPosition that = (PlaybackPosition)other;
         return this.timeUs == that.timeUs && this.position == that.position;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each long is cut to its low 32 bits before mixing. For example, timeUs 5 and position 7
      // give 5 * 31 + 7 = 162.
      return (int)this.timeUs * 31 + (int)this.position;
   }

   @Override
   public final String toString() {
      StringBuilder builder = b_2.e("[timeUs=");
      builder.append(this.timeUs);
      builder.append(", position=");
      builder.append(this.position);
      builder.append("]");
      // The text lists both fields after the opening label, for example "timeUs=5, position=7]".
      return builder.toString();
   }
}
