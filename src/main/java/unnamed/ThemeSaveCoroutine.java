/*
 * The suspend lambda writes a LockGroupInfo to the database through NewThemeInfoDb's
 * lockGroupDao().update(). invoke() builds a fresh instance with the given continuation and runs
 * invokeSuspend() directly with Unit. The body has no suspension point, so the update runs on the
 * thread that invokes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;

import com.zennolix.common.db.NewThemeInfoDb;
import kotlin.jvm.functions.Function2;

public final class ThemeSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Variants 0 and 1 run identical bodies; create() keeps 0 as 0 and maps every other value to
     * 1.
     */
    public final byte variant;
    public final LockGroupActivity activity;
    public final LockGroupInfo themeInfo;

    public ThemeSaveCoroutine(LockGroupActivity activity,
                              LockGroupInfo themeInfo,
                              Continuation completion, byte variant) {
        // Arity 2 matches the Function2 interface, which takes the scope and the continuation.
        super(2, completion);
        this.variant = variant;
        this.activity = activity;
        this.themeInfo = themeInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                return new ThemeSaveCoroutine(activity, themeInfo, completion, (byte) 0);
            case 1:
            default:
                return new ThemeSaveCoroutine(activity, themeInfo, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) firstArg;
        // A new instance is created per invocation, so the activity and themeInfo captured here
        // are carried over, and invokeSuspend's return value is discarded in favour of Unit.
        ThemeSaveCoroutine coroutine = (ThemeSaveCoroutine) create(coroutineScope, (Continuation) secondArg);
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final LockGroupInfo themeInfo = this.themeInfo;
        final LockGroupActivity activity = this.activity;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // throwOnFailure rethrows if the resume value is a failed Result, so no update is
                // made in that case.
                kotlin.ResultKt.throwOnFailure(value);
                NewThemeInfoDb db = NewThemeInfoDb.getInstance(activity);
                db.lockGroupDao().update(themeInfo);
                return unit;
            }
            case 1:
            default: {
                kotlin.ResultKt.throwOnFailure(value);
                NewThemeInfoDb db2 = NewThemeInfoDb.getInstance(activity);
                db2.lockGroupDao().update(themeInfo);
                return unit;
            }
        }
    }
}
