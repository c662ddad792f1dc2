package unnamed;

import java.util.LinkedHashMap;

/**
 * The semantics properties of a node (a), whether it merges its descendants' semantics (b) and
 * whether it clears them (c).
 */
public final class jz5 {
    public final LinkedHashMap a = new LinkedHashMap();
    public boolean b;
    public boolean c;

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
