/*
 * Runs, as a two-argument coroutine block, the main-thread step that follows saving a lock group,
 * picked by kind. The shorter constructor leaves extra null. Each start goes through create, which
 * copies owner, extra and kind into a fresh block, and invoke builds one and runs invokeSuspend at
 * once with Unit.
 */
package unnamed

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity
import applock.lockapps.fingerprint.password.locker.activity.LockGroupAppListActivity

/**
 * The main-thread step after a lock group was saved. Kind 1: the group editor (owner) closes.
 * Kind 7: the app picker (owner) closes; the group list reloads.
 */
class RefreshBlock(
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {
    constructor(owner: Any?, completion: CoroutineContinuation?, kind: Int) : this(owner, null, completion, kind)

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        RefreshBlock(owner, extra, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as CoroutineContinuation?) as RefreshBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure carried in the resumed result is rethrown before any screen is touched. A kind
        // other than 1 or 7 throws.
        ResultChecker.throwOnFailure(result)
        when (kind) {
            1 -> (owner as CreateAndEditGroupActivity).finishWithAnimation()
            7 -> {
                // The flag is raised before the picker closes, so the group list knows to reload.
                LockGroupActivity.refreshNeeded = true
                (owner as LockGroupAppListActivity).finish()
            }
            else -> throw IllegalStateException("Unknown refresh kind $kind")
        }
        return Unit
    }
}
