/*
 * A SortedMap view that answers sorted queries from its delegate and wraps each headMap, subMap
 * and tailMap result in a new SortedSubMap with the same owner. Derived ranges therefore keep this
 * class's behavior. The key set is built on first use as a SortedKeySet over the same owner and
 * sorted delegate, then cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedSubMap extends WrappedMap implements SortedMap {
    /**
     * Null until keySet is first called, then reused for this view.
     */
    public SortedSet keySetCache;
    public final MapOwner owner;

    public SortedSubMap(MapOwner owner, SortedMap delegate) {
        super(owner, delegate, (byte) 0);
        this.owner = owner;
    }

    /**
     * cachedKeySet calls this once per view; a subclass can return a different SortedSet.
     */
    public SortedSet createKeySet() {
        return new SortedKeySet(this.owner, this.getSortedDelegate());
    }

    @Override
    public final Comparator comparator() {
        return this.getSortedDelegate().comparator();
    }

    public SortedSet cachedKeySet() {
        SortedSet keySet = this.keySetCache;
        if (keySet == null) {
            keySet = this.createKeySet();
            this.keySetCache = keySet;
        }

        return keySet;
    }

    public SortedMap getSortedDelegate() {
        // The cast relies on the delegate being the SortedMap passed to the constructor.
        return (SortedMap) this.delegate;
    }

    @Override
    public final Object firstKey() {
        // Follows the SortedMap contract, so an empty delegate throws NoSuchElementException.
        return this.getSortedDelegate().firstKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        SortedMap map = this.getSortedDelegate().headMap(toKey);
        // The range comes from the delegate but is rewrapped, so headMap(k).keySet() is again a
        // cached SortedKeySet under the same owner.
        return new SortedSubMap(this.owner, map);
    }

    @Override
    public Set keySet() {
        return this.cachedKeySet();
    }

    @Override
    public final Object lastKey() {
        return this.getSortedDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        SortedMap map = this.getSortedDelegate().subMap(fromKey, toKey);
        return new SortedSubMap(this.owner, map);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        SortedMap map = this.getSortedDelegate().tailMap(fromKey);
        return new SortedSubMap(this.owner, map);
    }
}
