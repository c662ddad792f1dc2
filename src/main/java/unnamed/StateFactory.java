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

    /** The state remembered at this place of the composition, holding value from now on. */
    public static ObservedState rememberUpdated(Object value, Composer composer) {
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ObservedState(value);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        ObservedState state = (ObservedState) remembered;
        state.setValue(value);
        return state;
    }

    public static StateList newStateList() {
        return new StateList();
    }
}
