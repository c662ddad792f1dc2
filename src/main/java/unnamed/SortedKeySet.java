/*
 * Presents the keys of a sorted map as a SortedSet. Ordering queries go straight to the map, and
 * each range view wraps the matching sub-map in a new SortedKeySet with the same owner. Because
 * sub-maps are backed by their map, range views stay tied to the original keys.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySet extends MapBackedSet implements SortedSet {

    public final OwnerMultimap owner;

    public SortedKeySet(OwnerMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.owner = multimap;
    }

    @Override
    public final Comparator comparator() {
        // Null when the map uses natural ordering, per the SortedMap contract.
        return getMap().comparator();
    }

    @Override
    public final Object first() {
        // On an empty map this throws NoSuchElementException, as firstKey does; last behaves the
        // same way.
        return getMap().firstKey();
    }

    public SortedMap getMap() {
        // Casts the map held by the superclass; the constructor hands it a SortedMap.
        return (SortedMap) this.map;
    }

    @Override
    public SortedSet headSet(Object toElement) {
        SortedMap sortedMap = getMap().headMap(toElement);
        return new SortedKeySet(this.owner, sortedMap);
    }

    @Override
    public final Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        SortedMap sortedMap = getMap().subMap(fromElement, toElement);
        return new SortedKeySet(this.owner, sortedMap);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        SortedMap sortedMap = getMap().tailMap(fromElement);
        return new SortedKeySet(this.owner, sortedMap);
    }
}
