/*
 * Declares an interface with no members, usable only as a type tag.
 */
package ads.core;

public interface EmptyMarker {}
