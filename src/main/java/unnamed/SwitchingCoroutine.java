package unnamed;

import android.content.Context;

import com.zennolix.common.db.NewThemeInfoDb;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Coroutine bodies told apart by kind. Kind 5 saves the group edited in CreateAndEditGroupActivity
 * (first: the editor, second: the SerializableFlag that is set for a new group, third: the group):
 * the group takes the editor's selected apps as its comma-separated package list, a new group is
 * inserted, an existing one updated, then the editor closes on the main thread. Kind 11 starts the
 * junk scan's walk for log, tmp and apk files (first: the context, second: the walk's pending count,
 * third: its channel): the storage roots go into the channel (SuspendTask3.queueRoots).
 */
public final class SwitchingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SwitchingCoroutine(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SwitchingCoroutine(first, second, third, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SwitchingCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind == 11) {
            ResultKt.throwOnFailure(result);
            SuspendTask3.queueRoots((Context) first, (AtomicInteger) second, (SendChannel) third);
            return Unit.INSTANCE;
        }
        if (kind != 5) {
            throw new IllegalStateException("SwitchingCoroutine has no kind " + kind);
        }
        ResultKt.throwOnFailure(result);
        CreateAndEditGroupActivity activity = (CreateAndEditGroupActivity) first;
        SerializableFlag isNew = (SerializableFlag) second;
        LockGroupInfo group = (LockGroupInfo) third;
        StringBuilder packages = new StringBuilder();
        for (Object item : CreateAndEditGroupActivity.selectedApps) {
            if (packages.length() > 0) {
                packages.append(',');
            }
            packages.append(((AppItem) item).packageName);
        }
        group.lockedPackageNames = packages.toString();
        LockGroupDao dao = NewThemeInfoDb.getInstance(activity).lockGroupDao();
        if (isNew.enabled) {
            dao.insert(group);
        } else {
            dao.update(group);
        }
        activity.runOnUiThread(activity::finishWithAnimation);
        return Unit.INSTANCE;
    }
}
