package unnamed;

import android.view.KeyEvent;

/** A modifier element that hands the key events reaching its composable to a handler. */
public final class CallbackElement implements UiModifier {
    public final ModifierCallback handler;

    public CallbackElement(ModifierCallback handler) {
        this.handler = handler;
    }

    /** True when the handler consumed the event. */
    public boolean onKeyEvent(KeyEvent event) {
        return this.handler.onKeyEvent(event);
    }
}
