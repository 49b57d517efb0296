/*
 * An entry belonging to a BackingMap owner. It orders by key, equals any Map.Entry with an equal
 * key and value, and checks with the owner before allowing a write.
 */
package ads.core;

import java.util.Map;

public final class TreeNodeEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;

    public final BackingMap owner;

    public TreeNodeEntry(BackingMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // Ordering uses the key alone, so entries with the same key compare as 0 even when their
        // values differ. A null key throws NullPointerException and a non-TreeNodeEntry argument
        // throws ClassCastException.
        TreeNodeEntry entry = (TreeNodeEntry) other;
        return key.compareTo(entry.key);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry implementation can be equal, not only TreeNodeEntry, and a null key or
        // value matches only null.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        boolean keyMatch = key == null ? entry.getKey() == null : key.equals(entry.getKey());
        if (!keyMatch) {
            return false;
        }
        boolean valueMatch = value == null ? entry.getValue() == null : value.equals(entry.getValue());
        return valueMatch;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes follows the Map.Entry contract; for example, hashes 6
        // and 3 give 5.
        int keyHash = key == null ? 0 : key.hashCode();
        int valueHash = value == null ? 0 : value.hashCode();
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object newValue) {
        // The mutability check runs before the write, so if it throws, the old value stays in
        // place.
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
