/*
 * Offers the entries of a uc2 as a mutable Set view. size and clear pass straight through to the
 * backing map; membership, adding and removing look up entries by key and compare values;
 * iteration is handled by an sc2 over the same map.
 */
package t4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class tc2 extends AbstractSet {

    public final uc2 v;

    public tc2(final uc2 backingMap) {
        this.v = backingMap;
    }

    @Override
    public final int size() {
        return v.size();
    }

    @Override
    public final void clear() {
        v.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        // The argument must be a Map.Entry; anything else throws ClassCastException. An entry
        // counts as present when the value stored under its key is the same object or equals the
        // entry's value.
        final Map.Entry entry = (Map.Entry) o;
        final Object value = v.get(entry.getKey());
        final Object entryValue = entry.getValue();
        return value == entryValue
                || (value != null && value.equals(entryValue));
    }

    @Override
    public final boolean add(final Object o) {
        final Map.Entry entry = (Map.Entry) o;
        // Adding an entry already present returns false without writing. Otherwise the key is cast
        // to Comparable, so a key that is not Comparable throws.
        if (contains(entry)) {
            return false;
        } else {
            v.d((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
    }

    @Override
    public final boolean remove(final Object o) {
        final Map.Entry entry = (Map.Entry) o;
        // Removes by key only when the stored value matches too, so an entry whose value differs
        // leaves the map unchanged.
        if (contains(entry)) {
            v.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new sc2(v);
    }
}
