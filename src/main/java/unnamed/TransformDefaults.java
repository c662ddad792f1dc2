package unnamed;

import kotlin.jvm.functions.Function1;

/** The transforms an image painter applies to each state it reaches before it shows it. */
public final class TransformDefaults {
    /** Shows every state as it is. */
    public static final Function1<Object, Object> identity = state -> state;

    private TransformDefaults() {
    }
}
