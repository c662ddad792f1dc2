package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Values kept on an HTTP client or request under their attribute keys; safe to use from several threads. */
public final class AttributeMap extends ConcurrentHashMap {
}
