package unnamed;

import java.util.Set;

/** Which indices of a list are visible: none while disabled; hiddenIndices hides some; skipGreater hides those past a threshold. */
public final class VisibilityState {
    public boolean enabled;
    public boolean skipGreater;
    public Set hiddenIndices;
}
