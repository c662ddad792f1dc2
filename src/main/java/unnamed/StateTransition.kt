package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * Moves its child animations together from one state to another: when the target state changes,
 * each child animates to the value it has for the new state, frame by frame, until all are done.
 */
class StateTransition(@JvmField val transitionState: MutableTransitionState, @JvmField val label: String?) {
    private val targetStateHolder = mutableStateOf(transitionState.currentState)
    private var segment = TransitionSegment(transitionState.currentState, transitionState.currentState)

    @JvmField
    val animations = ArrayList<TransitionAnimation>()

    /** Frame time the current run started at; Long.MIN_VALUE when not running. */
    @JvmField
    var startTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    var playTimeNanos: Long = 0L

    private var seeking = false
    private var updateChildrenNeeded = true

    val currentState: Any?
        get() = transitionState.currentState

    val targetState: Any?
        get() = targetStateHolder.value

    val isRunning: Boolean
        get() = startTimeNanos != Long.MIN_VALUE

    fun segment(): TransitionSegment = segment

    /** True while the play time is set from outside (seeking) instead of following frames. */
    fun isSeeking(): Boolean = seeking

    fun addAnimation(animation: TransitionAnimation): Boolean = animations.add(animation)

    fun removeAnimation(animation: TransitionAnimation) {
        animations.remove(animation)
    }

    /** Changes the target state: the old target is where the new step starts from. */
    fun updateTarget(target: Any?) {
        if (targetState != target) {
            segment = TransitionSegment(targetState, target)
            transitionState.currentState = targetState
            targetStateHolder.value = target
            transitionState.targetState = target
            if (!isRunning) {
                updateChildrenNeeded = true
            }
            for (animation in animations) {
                animation.resetAnimation()
            }
        }
    }

    /** Composes the move to [targetState]: while there is somewhere to go, a frame loop runs the children. */
    fun animateTo(targetState: Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1493585151)
        if (!seeking) {
            updateTarget(targetState)
            if (targetState != currentState || isRunning || updateChildrenNeeded) {
                val frameLoop: suspend CoroutineScope.() -> Unit = {
                    while (true) {
                        val durationScale = AdHelper2.getDurationScale(coroutineContext)
                        RuntimeHelpers.frameClock(coroutineContext).withFrameNanos { frameTimeNanos ->
                            onFrame(frameTimeNanos, durationScale)
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                RuntimeHelpers.launchedEffect(composer, frameLoop as Function2<Any?, Any?, Any?>, this)
            }
        }
        composer.endRestartGroup()
    }

    /** Moves every unfinished child to the play time of [frameTimeNanos]; ends the run when all are done. */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos
        }
        updateChildrenNeeded = false
        playTimeNanos = if (durationScale == 0.0f) Long.MAX_VALUE / 2
            else ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
        var allFinished = true
        for (animation in ArrayList(animations)) {
            if (!animation.isFinished) {
                animation.onPlayTimeChanged(playTimeNanos)
            }
            if (!animation.isFinished) {
                allFinished = false
            }
        }
        if (allFinished) {
            onTransitionEnd()
        }
    }

    /** Ends the run: the target state becomes the current state. */
    fun onTransitionEnd() {
        startTimeNanos = Long.MIN_VALUE
        transitionState.currentState = targetState
        playTimeNanos = 0L
        seeking = false
    }
}
