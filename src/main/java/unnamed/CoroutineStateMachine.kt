package unnamed

/**
 * A coroutine body on a state (first) and an event flow (second), told apart by kind. Not written:
 * only RecomposerFrameLambda (selector 1) launches it, and nothing in the build constructs a
 * RecomposerFrameLambda (no Compose UI is hosted), so it never runs; running it throws.
 */
class CoroutineStateMachine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte
) : CoroutineLambda(2, completion), BinaryFunction {
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        CoroutineStateMachine(first, second, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as CoroutineContinuation?) as CoroutineStateMachine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        throw IllegalStateException("CoroutineStateMachine kind $kind is not written")
    }
}
