/*
 * Exposes the values of a HashMapBase, a SimpleArrayMap, as a live Collection: reads, removals and
 * clear act on the map directly by index, while add and addAll throw because a value alone has no
 * key. Value lookups go through the map's __restricted$indexOfValue, and bulk operations walk the
 * map in index order.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView implements Collection {
    public final HashMapBase map;

    public MapValuesView(HashMapBase _hashMap) {
        this.map = _hashMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object o) {
        // True when indexOfValue returns a non-negative index.
        return this.map.__restricted$indexOfValue(o) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        // Returns false at the first element not found; an empty argument returns true.
        for (Object obj : elements) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Iteration is handed to a MapIterator built with byte 1 over the same live map.
        return new MapIterator(this.map, (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object o) {
        SimpleArrayMap map = this.map;
        // Removes only the one entry at the index found, even if other keys hold an equal value.
        int index = map.__restricted$indexOfValue(o);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        SimpleArrayMap map = this.map;
        int size = map.size();
        boolean modified = false;
        for (int i = 0; i < size; i++) {
            if (elements.contains(map.valueAt(i))) {
                // removeAt shifts later entries down one, so i and size are both decremented to
                // recheck the same slot; e.g. removing index 1 of 3 moves old index 2 to 1, which
                // the next pass tests.
                map.removeAt(i);
                i--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        SimpleArrayMap map = this.map;
        int size = map.size();
        boolean modified = false;
        for (int i = 0; i < size; i++) {
            // Same shift-and-recheck loop as removeAll, but removes the entries whose value is not
            // in elements.
            if (!elements.contains(map.valueAt(i))) {
                map.removeAt(i);
                i--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        SimpleArrayMap map = this.map;
        int size = map.size();
        Object[] oArr = new Object[size];
        for (int i = 0; i < size; i++) {
            oArr[i] = map.valueAt(i);
        }
        return oArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        SimpleArrayMap map = this.map;
        int size = map.size();
        // A too-small array is replaced by a new one of the same component type, exactly size
        // long.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.valueAt(i);
        }
        // When the array is longer than size, the slot just after the last value is set to null,
        // as Collection.toArray specifies; e.g. 2 values into a length-5 array sets index 2 to
        // null.
        if (array.length <= size) {
            return array;
        }
        array[size] = null;
        return array;
    }
}
