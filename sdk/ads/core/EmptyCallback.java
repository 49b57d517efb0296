/*
 * Memberless final class whose only role is implementing PrimitiveMarker.
 */
package ads.core;

public final class EmptyCallback implements PrimitiveMarker {
}
