package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values by key that fall back to a default for keys never set. */
public final class DefaultStore {
    private final Map<Object, Object> values = new HashMap<>();

    public synchronized Object get(Object key, Object defaultValue) {
        return this.values.containsKey(key) ? this.values.get(key) : defaultValue;
    }

    public synchronized void put(Object key, Object value) {
        this.values.put(key, value);
    }
}
