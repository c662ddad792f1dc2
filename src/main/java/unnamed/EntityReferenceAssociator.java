package unnamed;

import kotlin.jvm.functions.Function1;

/** Watches derived state computations: told with the state when one starts and when it ends. */
public final class EntityReferenceAssociator {
    public final Function1 onEnter;
    public final Function1 onExit;

    public EntityReferenceAssociator(Function1 onEnter, Function1 onExit) {
        this.onEnter = onEnter;
        this.onExit = onExit;
    }
}
