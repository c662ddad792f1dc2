package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds the action that cleans up after a holder's work. */
public final class CleanupActionHolder {
    public final Function0 action;

    public CleanupActionHolder(Function0 action) {
        this.action = action;
    }
}
