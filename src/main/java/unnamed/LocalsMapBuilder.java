package unnamed;

import java.util.HashMap;

/** Builds a new {@link LocalsMap} from an existing one plus the values put. */
public final class LocalsMapBuilder {
    private final HashMap entries;

    public LocalsMapBuilder(LocalsMap base) {
        this.entries = new HashMap(base);
    }

    public LocalsMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public LocalsMap build() {
        return new LocalsMap(entries);
    }
}
