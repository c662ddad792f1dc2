package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values kept in memory by key; safe to use from several threads. */
public final class SimpleStore {
    private final Map<Object, Object> values = new HashMap<>();

    public synchronized Object get(Object key) {
        return this.values.get(key);
    }

    public synchronized void put(Object key, Object value) {
        this.values.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return this.values.remove(key);
    }
}
