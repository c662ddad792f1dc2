package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A modifier element that carries a callback and whether it is enabled, for the composable it
 * decorates to call. kind numbers the element; 3 is the only one.
 */
public final class ModifierFactory implements UiModifier {
    public final byte kind;
    public final Function1 callback;
    public final boolean enabled;

    public ModifierFactory(byte kind, Function1 callback, boolean enabled) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }
}
