/*
 * Wraps one state update as a one-argument suspend lambda: create copies state and key onto a new
 * continuation, and invokeSuspend rethrows any failure it is given, calls prepare, resolves key to
 * a value and writes that value to both host.valueState and currentValue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class UpdateStateSuspendLambda extends yk6 implements Function1 {
    public final AppearanceController state;
    public final Comparable key;

    public UpdateStateSuspendLambda(AppearanceController state, Comparable key, Continuation continuation2) {
        super(1, continuation2);
        this.state = state;
        this.key = (Comparable) key;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        Comparable comparable = this.key;
        return new UpdateStateSuspendLambda(state, comparable, continuation2);
    }

    /**
     * Runs the body at once on a fresh copy and returns kotlin.Unit.INSTANCE whatever the body returns.
     */
    @Override
    public final Object invoke(Object obj) {
        UpdateStateSuspendLambda lambda = (UpdateStateSuspendLambda) create((Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        AppearanceController state = this.state;
        state.prepare();
        // Both holders receive the same resolved object, so host.valueState and currentValue agree
        // afterwards.
        Object key = state.resolve(this.key);
        state.host.valueState.setValue(key);
        state.currentValue.setValue(key);

        return kotlin.Unit.INSTANCE;
    }
}
