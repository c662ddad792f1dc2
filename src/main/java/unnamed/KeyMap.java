package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Custom keys and values reported with a crash, at most maxEntries of them; guarded by itself. */
public final class KeyMap {
    public final Map<String, String> entries = new HashMap<>();
    public final int maxEntries;

    public KeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /** Sets the value of key; a new key is dropped once the map is full. */
    public synchronized boolean put(String key, String value) {
        if (!entries.containsKey(key) && entries.size() >= maxEntries) {
            return false;
        }
        entries.put(key, value);
        return true;
    }
}
