package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A read-only map of composition locals to their values. */
public final class LocalsMap extends java.util.AbstractMap {
    public static final LocalsMap EMPTY = new LocalsMap(Collections.emptyMap());

    private final Map entries;

    LocalsMap(Map entries) {
        this.entries = Collections.unmodifiableMap(new HashMap(entries));
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public java.util.Set entrySet() {
        return entries.entrySet();
    }
}
