/*
 * Read-only set of map entries whose size is the fixed entryCount. Iteration and array copying
 * both delegate to the list view from asList, which createAsList builds as an EntryListView over
 * this set. Membership does not scan entries: it looks up the entry's key in the owning FrozenMap
 * and compares the value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class FrozenMapEntrySet extends FrozenSet {
    public final transient FrozenMap map;
    public final transient Object[] backingArray;
    public final transient int entryCount;

    public FrozenMapEntrySet(FrozenMap map, Object[] backingArray, int entryCount) {
        this.map = map;
        this.backingArray = backingArray;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key. So an entry with a null value never matches, and an entry for a key that is
            // absent from the map does not match unless map.get returns an equal value.
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        // Delegates to the list view, so the copy order matches the iteration order.
        return asList().copyIntoArray(offset, array);
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        // Iteration starts at index 0 of the list view, so iterator and readOnlyIterator walk the
        // same sequence.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        // Reports the count given at construction without looking at the map or the array.
        return entryCount;
    }

    @Override
    public final AbstractImmutableList createAsList() {
        return new EntryListView(this);
    }
}
