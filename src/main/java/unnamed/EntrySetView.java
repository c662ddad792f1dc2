package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entries of an ArrayMap2, in its order, as a set view. */
public final class EntrySetView extends AbstractSet {
    public final ArrayMap2 map;
    public final byte kind;

    public EntrySetView(ArrayMap2 map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map);
    }

    @Override
    public int size() {
        return map.size;
    }
}
