package unnamed;

import java.util.ArrayList;

/**
 * A transition that runs several value animations ({@link FlowState}) together: their list, the
 * flag that they need to be refreshed, and the current frame time in nanoseconds.
 */
public abstract class uw6 {
    public final ArrayList animations = new ArrayList();
    public final ParcelableMutableState pendingChange = TextHelper.mutableStateOf(Boolean.FALSE, MutationPolicy.structuralEqualPolicy);
    public final ParcelableMutableState frameTime = TextHelper.mutableStateOf(0L, MutationPolicy.structuralEqualPolicy);

    /** Whether the transition is still settling into a new target. */
    public abstract boolean isChanged();
}
