/*
 * Mutable preference map guarded by an AtomicBoolean flag, and every write through set or
 * setUnchecked checks that flag first. Byte arrays are copied on the way in and out, and sets are
 * stored as unmodifiable copies. equals and hashCode compare arrays by content, so two stores
 * holding equal bytes under the same keys are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesStore {
    /**
     * Insertion-ordered, so toMap and toString list keys in the order they were first set.
     */
    public final LinkedHashMap entries;
    /**
     * Its target is the AtomicBoolean that checkNotFinalized reads; it is built from the
     * constructor's boolean.
     */
    public final DialogContext mutationGuard;

    public PreferencesStore(boolean z) {
        this(new LinkedHashMap(), z);
    }

    /**
     * Returns an unmodifiable insertion-ordered snapshot with an initial capacity of at least 16.
     * Byte arrays are copied, so changing the result cannot alter stored bytes, while other values
     * are shared.
     */
    public final Map toMap() {
        Iterable<Map.Entry> entrySet = entries.entrySet();
        int size = MapSizing.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(size < 16 ? 16 : size);
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            Object value = entry.getValue();
            CachedFile pair = value instanceof byte[] ? new CachedFile(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new CachedFile(entry.getKey(), entry.getValue());
            linkedHashMap.put(pair.first, pair.second);
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        unmodifiableMap.getClass();
        return unmodifiableMap;
    }

    /**
     * Reports through Logger3.illegalState once the guard's flag is true. setUnchecked calls it before any
     * change.
     */
    public final void checkNotFinalized() {
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.mutationGuard.target;
        if (!atomicBoolean.get()) {
            return;
        }
        Logger3.illegalState("Do mutate preferences once returned to DataStore.");
    }

    public final Object get(RequestKey key) {
        return get2(key);
    }

    public final Object get2(RequestKey key) {
        key.getClass();
        Object value = this.entries.get(key);
        // A stored byte array comes back as a copy, so changing the result leaves the store
        // unchanged; a missing key gives null.
        return value instanceof byte[] ? Arrays.copyOf((byte[])value, ((byte[])value).length) : value;
    }

    public final void set(RequestKey key, Object value) {
        key.getClass();
        setUnchecked(key, value);
    }

    public final void setUnchecked(RequestKey key, Object value) {
        key.getClass();
        checkNotFinalized();
        Map map = this.entries;
        // A null value removes the key rather than storing null, which keeps the map free of null
        // values for hashCode.
        if (value == null) {
            checkNotFinalized();
            map.remove(key);
            return;
        }
        // The caller's set is copied before wrapping, so later changes to that set do not reach
        // the store.
        if (value instanceof Set) {
            Set unmodifiableSet = Collections.unmodifiableSet(kotlin.collections.CollectionsKt.toSet((Set)value));
            unmodifiableSet.getClass();
            map.put(key, unmodifiableSet);
            return;
        }
        if (value instanceof byte[]) {
            map.put(key, Arrays.copyOf((byte[])value, ((byte[])value).length));
            return;
        }
        map.put(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PreferencesStore) {
            LinkedHashMap linkedHashMap = ((PreferencesStore)other).entries;
            LinkedHashMap linkedHashMap2 = this.entries;
            // The same map instance means equal; otherwise sizes must match and every key must map
            // to a matching value.
            if (linkedHashMap == linkedHashMap2) {
                return true;
            }
            if (linkedHashMap.size() != linkedHashMap2.size()) {
                return false;
            }
            if (!linkedHashMap.isEmpty()) {
                for (Map.Entry entry : (Iterable<Map.Entry>) linkedHashMap.entrySet()) {
                    Object otherValue = linkedHashMap2.get(entry.getKey());
                    // A key of the other store that this store lacks makes them unequal; because
                    // sizes already match, this also covers the reverse direction.
                    if (otherValue == null) {
                        return false;
                    }
                    Object value = entry.getValue();
                    if (!(value instanceof byte[])) {
                        if (!AppUtils3.objectsEqual(value, otherValue)) {
                            return false;
                        }
                    } else if (!(otherValue instanceof byte[]) || !Arrays.equals((byte[])value, (byte[])otherValue)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums only the value hashes, with arrays hashed by content, so equal stores always hash
        // alike; keys do not contribute.
        int i = 0;
        for (Map.Entry value : (Iterable<Map.Entry>) this.entries.entrySet()) {
            Object value2 = value.getValue();
            i += value2 instanceof byte[] ? Arrays.hashCode((byte[]) value2) : value2.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return CollectionUtils2.joinToString(this.entries.entrySet(), ",\n", "{\n", "\n}", ActionFunction2.MAP_ENTRY_FORMATTER, 24);
    }

    public PreferencesStore(LinkedHashMap linkedHashMap, boolean z) {
        this.entries = linkedHashMap;
        // Each store gets its own guard, built from the flag passed in.
        this.mutationGuard = new DialogContext(z);
    }
}
