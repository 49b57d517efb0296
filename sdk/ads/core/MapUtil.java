/*
 * merge returns the destination unchanged when the source is empty; otherwise it copies a
 * non-mutable destination, then puts every source entry, so callers must use the returned map.
 */
package ads.core;

import java.util.AbstractMap;

public final class MapUtil {
    public static final FieldMap merge(Object recordBuilder, Object other) {
        FieldMap destination = (FieldMap) recordBuilder;
        AbstractMap source = (FieldMap) other;
        if (!source.isEmpty()) {
            if (!destination.mutable) {
                destination = destination.copy();
            }
            destination.ensureMutable();
            if (!source.isEmpty()) {
                destination.putAll(source);
            }
        }
        return destination;
    }

    /**
     * Returns the negation of the mutable flag, so true means the map is not mutable.
     */
    public static final boolean isMutable(Object value) {
        return !((FieldMap) value).mutable;
    }
}
