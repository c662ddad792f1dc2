/*
 * Entry-set view of an ImmutableMap built over a backing entries array and a fixed count. Size
 * comes straight from that count. Membership is checked through the map's own lookup rather than
 * by scanning the array. Copying into an array and iteration both go through the list returned by
 * l(), whose iterator starts at index 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzgxw;
import com.google.android.gms.internal.ads.zzhaa;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends zzgxw {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int count;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final int n(Object[] dst, int offset) {
        return l().n(dst, offset);
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final boolean contains(Object target) {
        if (target instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) target;
            Object k = entry.getKey();
            Object v = entry.getValue();
            // An entry whose value is null never matches, so null values always report false. Any
            // Map.Entry implementation counts as present when the map returns an equal value for
            // its key.
            if (v != null && v.equals(map.get(k))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final zzgxm t() {
        return new MapEntryView(this);
    }

    @Override
    public final zzhaa h_3() {
        return l().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return l().listIterator(0);
    }
}
