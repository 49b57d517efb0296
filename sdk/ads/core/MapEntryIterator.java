/*
 * Walks a BackingMap's entries in two phases: first the entries of map.list by index, then those
 * of map.overflow through an entrySet iterator that is created only when first needed. remove()
 * deletes the entry most recently returned by next(), from whichever part it came from, and throws
 * IllegalStateException unless next() came first.
 */
package ads.core;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Iterator entryIterator;
    public boolean canRemove;
    public final BackingMap map;
    public int index;

    public MapEntryIterator(BackingMap map) {
        this.map = map;
        // -1 means no entry has been returned yet; next() pre-increments, so the first call reads
        // list position 0.
        this.index = -1;
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.map.overflow.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // The list is exhausted once index + 1 reaches its size; the isEmpty check avoids creating
        // the overflow iterator when overflow has no entries.
        if (this.index + 1 >= this.map.list.size()) {
            if (!this.map.overflow.isEmpty()) {
                if (getEntryIterator().hasNext()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        // index keeps growing past the list size while overflow entries are returned; with a
        // 2-entry list, indexes 0 and 1 read the list and 2 onward read overflow, which is how
        // remove() tells the two parts apart.
        return (Map.Entry) (++this.index < this.map.list.size() ? this.map.list.get(this.index) : getEntryIterator().next());
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            BackingMap backingMap = this.map;
            int arraySize = BackingMap.ARRAY_SIZE;
            backingMap.checkMutable();
            if (this.index < this.map.list.size()) {
                BackingMap backingMap2 = this.map;
                int current = this.index;
                // Decrementing index keeps the following pre-increment on the same slot as the
                // removed entry.
                this.index = current - 1;
                backingMap2.removeAt(current);
                return;
            }
            getEntryIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
}
