package unnamed;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

/**
 * The derived value of a TransitionState (kind 1): its total duration in nanoseconds, the longest of
 * its animations and of its child transitions.
 */
public final class TransitionLambda implements Function0 {
    public final TransitionState transition;
    public final byte kind;

    public TransitionLambda(TransitionState transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long max = 0L;
        ListIterator animations = transition.animations.listIterator();
        while (animations.hasNext()) {
            max = Math.max(max, ((FlowState) animations.next()).getState().duration);
        }
        ListIterator children = transition.childTransitions.listIterator();
        while (children.hasNext()) {
            max = Math.max(max, ((Number) ((TransitionState) children.next()).changeObserver.getValue()).longValue());
        }
        return max;
    }
}
