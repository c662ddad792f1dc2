package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The cookie names kept for each storage key (a normalized URI); names are kept once, in insertion order. */
public final class CookieJarStore {
    public final Map<String, Set<String>> entries = new HashMap<>();

    public synchronized void addAll(String key, Collection<String> names) {
        Set<String> kept = this.entries.get(key);
        if (kept == null) {
            kept = new LinkedHashSet<>();
            this.entries.put(key, kept);
        }
        kept.addAll(names);
    }

    public synchronized Set<String> get(String key) {
        Set<String> kept = this.entries.get(key);
        return kept == null ? Collections.emptySet() : new LinkedHashSet<>(kept);
    }

    public synchronized Set<String> keys() {
        return new LinkedHashSet<>(this.entries.keySet());
    }
}
