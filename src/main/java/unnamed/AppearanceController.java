package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * An animated value (such as the alpha of a ripple): host holds the value shown now, currentValue
 * the value it was last set to.
 */
public final class AppearanceController {
    public final AnimatableHandle host;
    public final MutableState currentValue;

    public AppearanceController(Object initialValue) {
        this.host = new AnimatableHandle(initialValue);
        this.currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The value shown now. */
    public Object getValue() {
        return this.host.valueState.getValue();
    }
}
