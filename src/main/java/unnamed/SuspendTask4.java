package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies of two arguments (receiver, continuation), told apart by kind, on the values
 * they were made with (first, second). No body is written: kind 0 is launched by
 * TransitionState.displayContent and kind 13 by RecomposerFrameLambda, both Compose code that runs
 * only under a Compose host, and the build hosts none. A body throws when it runs.
 */
public final class SuspendTask4 extends CoroutineLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;
    /** The receiver the body runs on (set by create). */
    public Object receiver;

    public SuspendTask4(Object first, Object second, Continuation<?> completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SuspendTask4(Object first, Continuation<?> completion, byte kind) {
        this(first, null, completion, kind);
    }

    /** Kind 0. */
    public SuspendTask4(Object first, Continuation<?> completion) {
        this(first, null, completion, (byte) 0);
    }

    @Override
    public Continuation<?> create(Object value, Continuation<?> completion) {
        SuspendTask4 task = new SuspendTask4(first, second, completion, kind);
        task.receiver = value;
        return task;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendTask4) create(receiver, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecker.throwOnFailure(result);
        throw new IllegalStateException("SuspendTask4 kind " + kind + " is not written");
    }
}
