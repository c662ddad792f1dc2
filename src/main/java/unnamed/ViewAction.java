package unnamed;

import android.view.View;

/** Actions on a view, usable as a callback; kind tells which. */
public final class ViewAction implements UnaryFunction {
    public final Object target;
    public final byte kind;

    public ViewAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            default:
                // Kind 2: the popup that the arrow opened closed; the arrow turns back down.
                ViewHelper.applyState((View) target, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
