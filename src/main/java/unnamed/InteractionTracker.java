package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The stream of user interactions (presses, drags, focus) of a component, which its visual states
 * such as ripples and elevation follow. Slow collectors lose the oldest interactions first.
 */
public final class InteractionTracker {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Publishes the interaction without suspending; false when it could not be buffered. */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
