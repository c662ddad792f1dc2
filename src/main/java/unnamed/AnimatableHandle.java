package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A value that moves toward targets; valueState holds the value now, for composables to read. */
public final class AnimatableHandle {
    public final MutableState valueState;
    public Object targetValue;

    public AnimatableHandle(Object initialValue) {
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.targetValue = initialValue;
    }
}
