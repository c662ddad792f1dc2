package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer that hands each new value to a screen action. With skipNull set, null values (cleared
 * events) are not passed on.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final UnaryFunction action;
    public final byte kind;
    public final boolean skipNull;

    public ObserverWrapper(UnaryFunction action, byte kind, boolean skipNull) {
        this.action = action;
        this.kind = kind;
        this.skipNull = skipNull;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null && skipNull) {
            return;
        }
        action.invoke(value);
    }
}
