/*
 * Wraps a backing Map so that the Map view hides an entry under the null key. containsKey, get and
 * size treat null as absent, isEmpty counts a map holding only the null key as empty, and keySet
 * and entrySet are built by CountryUtil.filter with a NonNullFilter. put, putAll, remove, clear
 * and values go straight to the backing map, so a null-keyed entry can still be stored and its
 * value still shows in values(). Both modes run the same code except for the byte given to each
 * NonNullFilter.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ModeMapView extends Preconditions2 implements Map {
    public final Map map;
    public final byte mode;

    /**
     * super always receives 14; mode only picks the NonNullFilter byte in keySet and entrySet.
     */
    public ModeMapView(Map backing, byte mode) {
        super((byte) 14);
        this.mode = mode;
        this.map = backing;
    }

    public final boolean hasKey(Object key) {
        return getMap().containsKey(key);
    }

    public final Map getMap() {
        switch (mode) {
            case 0:  return map;
            default: return map;
        }
    }

    public final Set entries() { return getMap().entrySet(); }

    public final Object lookup(Object key) { return getMap().get(key); }

    public final boolean isMapEmpty() { return getMap().isEmpty(); }

    @Override
    public final void clear() { getMap().clear(); }

    @Override
    public final boolean containsKey(Object key) {
        switch (mode) {
            case 0:
                // A null key answers false even when the backing map holds one, in line with size
                // and isEmpty.
                return key != null && hasKey(key);
            default:
                return key != null && hasKey(key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (mode) {
            case 0:  return ConfigUtils.containsValue(this, value);
            default: return ConfigUtils.containsValue(this, value);
        }
    }

    public final Set keys() { return getMap().keySet(); }

    public final int count() { return getMap().size(); }

    @Override
    public final Set entrySet() {
        switch (mode) {
            case 0:  return CountryUtil.filter(entries(), new NonNullFilter((byte) 2));
            default: return CountryUtil.filter(entries(), new NonNullFilter((byte) 1));
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (mode) {
            case 0:  return other != null && ConfigUtils.mapEquals(other, this);
            default: return other != null && ConfigUtils.mapEquals(other, this);
        }
    }

    @Override
    public final Object get(Object key) {
        List result = null;
        switch (mode) {
            // Stored values are cast to List, so the backing map must hold List values; a null key
            // returns null without any lookup.
            case 0:  return key != null ? (List) lookup(key) : result;
            default: return key != null ? (List) lookup(key) : result;
        }
    }

    @Override
    public final int hashCode() {
        switch (mode) {
            // The hash comes from the filtered entrySet, not from the backing map.
            case 0:  return CountryUtil.hashOf(entrySet());
            default: return CountryUtil.hashOf(entrySet());
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            case 0:
                // Example: a backing map holding only a null-keyed entry has count 1 and
                // hasKey(null), so it reports empty, and size gives 0.
                return isMapEmpty() || count() == 1 && hasKey(null);
            default:
                return isMapEmpty() || count() == 1 && hasKey(null);
        }
    }

    @Override
    public final Set keySet() {
        switch (mode) {
            case 0:  return CountryUtil.filter(keys(), new NonNullFilter((byte) 0));
            default: return CountryUtil.filter(keys(), new NonNullFilter((byte) 3));
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        // A null key is passed through unchecked, storing an entry that the read methods then
        // hide.
        return getMap().put(key, value);
    }

    @Override
    public final void putAll(Map source) { getMap().putAll(source); }

    @Override
    public final Object remove(Object key) { return getMap().remove(key); }

    // an entry under the null key is not counted
    @Override
    public final int size() {
        int total;
        int has;
        switch (mode) {
            case 0:
                // Example: a backing map with entries for null and "a" gives 2 - 1 = 1.
                total = count();
                has = hasKey(null) ? 1 : 0;
                return total - has;
            default:
                total = count();
                has = hasKey(null) ? 1 : 0;
                return total - has;
        }
    }

    @Override
    public final Collection values() { return getMap().values(); }

    public final Object getWrapped() {
        switch (mode) {
            case 0:  return map;
            default: return map;
        }
    }
}
