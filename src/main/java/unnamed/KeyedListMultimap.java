/*
 * A multimap that keeps each key's values in a collection stored in backingMap, with totalSize
 * counting all values. createAsMap builds a map view whose type follows the backing map's type.
 * clearBackingMap empties every per-key collection, then the map, then resets the count.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzgyh;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class KeyedListMultimap extends MultimapBase implements zzgyh, Serializable {
    public final transient Map backingMap;
    public final transient MapFactory listFactory;
    public transient int totalSize;

    public KeyedListMultimap(Map backingMap, MapFactory listFactory) {
        super(0);
        zzguk.a(backingMap.isEmpty());
        this.backingMap = backingMap;
        this.listFactory = listFactory;
    }

    @Override
    public final Map createAsMap() {
        Map map = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
        // Reversing the order would never yield the navigable view.
        if(map instanceof NavigableMap) {
            return new NavigableMultimapMap(this, (NavigableMap)map);
        } else {
            return map instanceof SortedMap ? new SortedMultimapMap(this, (SortedMap)map) : new WrappedMap(this, (Map)map, (byte)1);
        }
    }

    public final void clearBackingMap() {
        Map map = this.backingMap;
        Iterator iterator = map.values().iterator();

        // Clears each per-key collection object itself, not only its map entry.
        while(iterator.hasNext()) {
            Collection collection = (Collection)iterator.next();
            collection.clear();
        }

        map.clear();
        // Keeps the count consistent with the now-empty map.
        this.totalSize = 0;
    }
}
