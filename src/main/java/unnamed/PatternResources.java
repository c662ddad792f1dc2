package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The drawables of the pattern dots of custom themes: theme key to {selected dot, normal dot}
 * drawable resource ids.
 */
public final class PatternResources {
    public static final ConcurrentHashMap<String, int[]> drawableIds = new ConcurrentHashMap<>();

    private PatternResources() {
    }
}
