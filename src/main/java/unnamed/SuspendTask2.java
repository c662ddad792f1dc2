/*
 * Kotlin suspend lambda that, depending on kind, calls one suspending method on a zzgdh source and
 * finishes with Unit. Calling invoke builds a fresh copy through create, which keeps source and
 * kind but takes the new continuation, and starts that copy with Unit. invokeSuspend then acts as
 * a two-state machine. On the first entry it sets hasRun and calls the chosen method with itself
 * as the continuation. On resumption it only rethrows any failure and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.google.android.gms.internal.ads.zzgdh;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final zzgdh source;
    /**
     * Resumption marker: false until the source call has been issued and true afterwards, so a
     * resumed instance never repeats the call.
     */
    public boolean hasRun;
    /**
     * Picks the source method: 0 calls f, 1 calls j, 2 calls h, 3 calls d, 4 calls i, and anything
     * else calls g.
     */
    public final byte kind;

    public SuspendTask2(zzgdh source, Continuation continuation2, byte kind) {
        super(2, continuation2);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        switch (kind) {
            case 0: return new SuspendTask2(this.source, continuation2, (byte) 0);
            case 1: return new SuspendTask2(this.source, continuation2, (byte) 1);
            case 2: return new SuspendTask2(this.source, continuation2, (byte) 2);
            case 3: return new SuspendTask2(this.source, continuation2, (byte) 3);
            case 4: return new SuspendTask2(this.source, continuation2, (byte) 4);
            // Kinds outside 0..4 are copied as 5, so kind 9 becomes 5; both still reach the
            // default branch and call g.
            default: return new SuspendTask2(this.source, continuation2, (byte) 5);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) continuation;
        switch (kind) {
            // Each call starts a fresh instance, so hasRun on this object is never consulted and
            // the source method is issued once per invoke.
            case 0: return ((SuspendTask2) this.create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((SuspendTask2) this.create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((SuspendTask2) this.create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((SuspendTask2) this.create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((SuspendTask2) this.create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default: return ((SuspendTask2) this.create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // hasRun is read before throwOnFailure, so a failed result on resumption is
                // rethrown without calling f again.
                boolean alreadyRun = this.hasRun;
                kotlin.ResultKt.throwOnFailure(result);
                // On the first entry the flag is set before the call, so a resumption after a
                // suspend takes the other branch.
                if (!alreadyRun) {
                    this.hasRun = true;
                    // A suspended call passes COROUTINE_SUSPENDED upward, and the continuation
                    // later resumes this object with the call's result.
                    if (this.source.f(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                // Any value the source method returned directly is discarded; the lambda always
                // completes with Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                boolean alreadyRun = this.hasRun;
                kotlin.ResultKt.throwOnFailure(result);
                if (!alreadyRun) {
                    this.hasRun = true;
                    if (this.source.j(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean alreadyRun = this.hasRun;
                kotlin.ResultKt.throwOnFailure(result);
                if (!alreadyRun) {
                    this.hasRun = true;
                    if (this.source.h(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean alreadyRun = this.hasRun;
                kotlin.ResultKt.throwOnFailure(result);
                if (!alreadyRun) {
                    this.hasRun = true;
                    if (this.source.d(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean alreadyRun = this.hasRun;
                kotlin.ResultKt.throwOnFailure(result);
                if (!alreadyRun) {
                    this.hasRun = true;
                    if (this.source.i(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
            // Covers kind 5 and every other kind not matched above.
            default: {
                boolean alreadyRun = this.hasRun;
                kotlin.ResultKt.throwOnFailure(result);
                if (!alreadyRun) {
                    this.hasRun = true;
                    if (this.source.g(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
