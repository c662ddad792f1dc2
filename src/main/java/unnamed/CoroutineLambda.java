package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspend lambda written as a class: create makes a fresh instance bound to a completion,
 * invokeSuspend runs its body as a state machine. Resuming it runs invokeSuspend again on the
 * context's interceptor; when the body finishes, its outcome goes on to the completion (directly
 * when that is another such lambda).
 */
public abstract class CoroutineLambda extends RawResultContinuation {
    private final int arity;
    public final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public CoroutineLambda(int arity, Continuation<?> completion) {
        this.arity = arity;
        this.completion = (Continuation<Object>) completion;
    }

    /** The failure object that carries [error] as a raw result. */
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public Continuation<?> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        if (completion == null) {
            throw new IllegalStateException("This continuation is already complete");
        }
        return completion.getContext();
    }

    @Override
    public void resumeRaw(Object result) {
        ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            runFrom(result);
            return;
        }
        Continuation<Object> step = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return CoroutineLambda.this.getContext();
            }

            @Override
            public void resumeWith(Object raw) {
                runFrom(raw);
            }
        };
        interceptor.interceptContinuation(step).resumeWith(result);
    }

    private void runFrom(Object result) {
        CoroutineLambda current = this;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            if (next == null) {
                throw new IllegalStateException("This continuation is already complete");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable error) {
                outcome = failure(error);
            }
            if (next instanceof CoroutineLambda) {
                current = (CoroutineLambda) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
