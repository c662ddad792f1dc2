package unnamed;

import java.util.Collections;
import java.util.Map;

/** Defaults of the debug logger: its built-in formatters per object class (it has none; it logs text). */
public final class DefaultRegistry {
    public static final Map defaults = Collections.emptyMap();

    private DefaultRegistry() {
    }
}
