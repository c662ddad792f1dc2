package unnamed

/**
 * A coroutine body that runs an animation on an event flow (first) and a state (second), told apart
 * by kind. Not written: only RecomposerFrameLambda (selector 1) launches it, and nothing in the build
 * constructs a RecomposerFrameLambda (no Compose UI is hosted), so it never runs; running it throws.
 */
class AnimationLauncher(
    @JvmField val kind: Byte,
    completion: CoroutineContinuation?,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : CoroutineLambda(2, completion), BinaryFunction {
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        AnimationLauncher(kind, completion, first, second)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as CoroutineContinuation?) as AnimationLauncher).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecker.throwOnFailure(result)
        throw IllegalStateException("AnimationLauncher kind $kind is not written")
    }
}
