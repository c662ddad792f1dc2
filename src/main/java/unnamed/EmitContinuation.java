/*
 * Coroutine continuation for Emitter.emit that keeps emit's suspended state between resumptions,
 * and on each resumption calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final Emitter emitter;
    public int labelState;
    public Emitter owner;
    public Object result;
    public Object resultValue;

    public EmitContinuation(Emitter emitter, Continuation continuation2) {
        super(continuation2);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks the label, so emit can tell a resumed call from a fresh one.
        this.labelState |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
