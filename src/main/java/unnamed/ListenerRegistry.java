package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The providers of the values to save, by key (a key may have several); each registration is undone through
 * the entry it returns.
 */
public final class ListenerRegistry {
    public final Map<String, List<Function0>> listeners = new LinkedHashMap<>();

    public DataHolder registerProvider(String key, Function0 provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List<Function0> providers = listeners.get(key);
        if (providers == null) {
            providers = new ArrayList<>();
            listeners.put(key, providers);
        }
        providers.add(provider);
        return new DataHolder(this, key, provider);
    }
}
