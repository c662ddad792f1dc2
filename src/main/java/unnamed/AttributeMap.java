package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Values kept on an HTTP client or request under their attribute keys; safe to use from several threads. */
public final class AttributeMap extends ConcurrentHashMap {
    /** The value kept under key, or null when there is none. */
    public final Object getOrNull(Object key) {
        return get(key);
    }
}
