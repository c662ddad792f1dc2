package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The effect that follows a component's interactions: every interaction its tracker emits is
 * added to the list (a state list), whose last entry the component's look follows.
 */
public final class InteractionCollector implements Function2 {
    public final InteractionTracker tracker;
    public final Object interactions;
    public final byte kind;

    public InteractionCollector(InteractionTracker tracker, Object interactions, Object continuation, byte kind) {
        this.tracker = tracker;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List list = (List) interactions;
        FlowCollector collector = (value, emitContinuation) -> {
            list.add(value);
            return Unit.INSTANCE;
        };
        return tracker.interactions.collect(collector, (Continuation) continuation);
    }
}
