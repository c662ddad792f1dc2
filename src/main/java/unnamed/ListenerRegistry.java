package unnamed;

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
}
