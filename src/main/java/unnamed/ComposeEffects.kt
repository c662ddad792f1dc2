package unnamed

/** Effects a composable starts where it is composed. */
object ComposeEffects {
    /** Starts [effect] for [key]; a new key starts it again. The effect gives back its [EffectHandle]. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        ResultChecker.registerEffect(key, effect, composer)
    }
}

/** What an effect leaves running; [dispose] ends it. */
fun interface EffectHandle {
    fun dispose()
}

/** Ends the run of [transition] when the place that made it leaves; [kind] tells the transition's use. */
class TransitionDisposer(private val transition: StateTransition, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = EffectHandle { transition.onTransitionEnd() }
}

/**
 * Ties a child animation to [transition] while the place that made it stays: kind 26 adds a
 * [TransitionAnimation] and removes it at the end, kind 25 takes a [DeferredAnimation] out at the end.
 */
class TransitionEffect(
    private val transition: StateTransition,
    private val animation: Any,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if (kind == 25) {
            val deferred = animation as DeferredAnimation
            return EffectHandle { deferred.cleanup() }
        }
        val child = animation as TransitionAnimation
        transition.addAnimation(child)
        return EffectHandle { transition.removeAnimation(child) }
    }
}
