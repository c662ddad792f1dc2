package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics properties of a node (a), whether it merges its descendants' semantics (b) and
 * whether it clears them (c).
 */
public final class jz5 implements Iterable<Map.Entry<Object, Object>> {
    public final LinkedHashMap a = new LinkedHashMap();
    public boolean b;
    public boolean c;

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return ((Map<Object, Object>) this.a).entrySet().iterator();
    }

    public final boolean contains(Object key) {
        return this.a.containsKey(key);
    }

    public final Object get(Object key) {
        return this.a.get(key);
    }

    /** Sets a property; an action keeps the label or callback of the one it replaces where it has none. */
    public final void k(Object key, Object value) {
        Object previous = this.a.get(key);
        if (value instanceof s3 && previous instanceof s3) {
            s3 action = (s3) value;
            s3 old = (s3) previous;
            this.a.put(key, new s3(action.label != null ? action.label : old.label, action.action != null ? action.action : old.action));
            return;
        }
        this.a.put(key, value);
    }
}
