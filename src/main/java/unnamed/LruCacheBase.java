package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that keeps its most recently used entries up to {@link #maxSize}, measured with
 * {@link #sizeOf} (1 per entry unless a subclass weighs them). Reads and writes synchronize on
 * {@link #lock}; a miss may be filled by {@link #create}; every entry that leaves the cache is
 * reported to {@link #onEntryRemoved}.
 */
public class LruCacheBase {
    public final Object lock = new Object();
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(0, 0.75f, true);
    public int size;
    public int maxSize;

    public LruCacheBase(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** The cached value, or the one {@link #create} makes for a miss (null when it makes none). */
    public Object get(Object key) {
        synchronized (lock) {
            Object value = entries.get(key);
            if (value != null) {
                return value;
            }
        }
        Object created = create(key);
        if (created == null) {
            return null;
        }
        Object previous;
        synchronized (lock) {
            previous = entries.put(key, created);
            if (previous != null) {
                entries.put(key, previous);
            } else {
                size += safeSizeOf(key, created);
            }
        }
        if (previous != null) {
            onEntryRemoved(key, created, previous);
            return previous;
        }
        trimToSize(maxSize);
        return created;
    }

    public Object put(Object key, Object value) {
        Object previous;
        synchronized (lock) {
            size += safeSizeOf(key, value);
            previous = entries.put(key, value);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
            }
        }
        if (previous != null) {
            onEntryRemoved(key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    public Object remove(Object key) {
        Object previous;
        synchronized (lock) {
            previous = entries.remove(key);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
            }
        }
        if (previous != null) {
            onEntryRemoved(key, previous, null);
        }
        return previous;
    }

    /** Drops the least recently used entries until the total size is at most {@code target} (-1 empties the cache). */
    public void trimToSize(int target) {
        while (true) {
            Object key;
            Object value;
            synchronized (lock) {
                if (size <= target || entries.isEmpty()) {
                    break;
                }
                Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
                Map.Entry<Object, Object> eldest = it.next();
                key = eldest.getKey();
                value = eldest.getValue();
                it.remove();
                size -= safeSizeOf(key, value);
            }
            onEntryRemoved(key, value, null);
        }
    }

    private int safeSizeOf(Object key, Object value) {
        int result = sizeOf(key, value);
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + key + "=" + value);
        }
        return result;
    }

    /** The value for a key that is not cached; null means the miss stays a miss. */
    public Object create(Object key) {
        return null;
    }

    /** How much of maxSize the entry uses. */
    public int sizeOf(Object key, Object value) {
        return 1;
    }

    /** Told when an entry is evicted, removed or replaced (newValue is its replacement, or null). */
    public void onEntryRemoved(Object key, Object oldValue, Object newValue) {
    }
}
