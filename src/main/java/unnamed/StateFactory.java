package unnamed;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Creates the states that are kept per key. As a map function, kind 0 makes the map of draft
 * states of an owner and kind 1 the draft state of a draft id. The static helpers make the states
 * a composition remembers.
 */
public final class StateFactory implements Function<Object, Object> {
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if (kind == 0) {
            return new HashMap<Object, Object>();
        }
        return new DraftState((String) key);
    }

    public static StateList newStateList() {
        return new StateList();
    }
}
