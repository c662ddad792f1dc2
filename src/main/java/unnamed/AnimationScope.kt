package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The state of one running animation: its current value and velocity, frame times and whether it runs. */
class AnimationScope(
    initialValue: Any?,
    @JvmField val typeConverter: VectorConverter,
    initialVelocityVector: AnimationVector,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField val targetValue: Any?,
    @JvmField val startTimeNanos: Long,
    private val onCancel: Function0<Unit>
) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    var velocityVector: AnimationVector = TimedAnimation.copyOf(initialVelocityVector)

    @JvmField
    var finishedTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    val isRunningState: MutableState<Any?> = mutableStateOf(true)

    /** Stops the animation before it ends. */
    fun cancelAnimation() {
        isRunningState.value = false
        onCancel.invoke()
    }
}

/** The value an animation leaves behind: its last value and velocity, frame times and whether it still runs. */
class ValueAnimationState(@JvmField val typeConverter: VectorConverter, initialValue: Any?, initialVelocityVector: AnimationVector?) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    val velocityVector: AnimationVector =
        TimedAnimation.copyOf(initialVelocityVector ?: typeConverter.toVector(initialValue).newVector())

    @JvmField
    var lastFrameTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    var finishedTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    var isRunning: Boolean = false
}

/** Marks [state] as no longer running when its animation is cancelled. */
class StateFinisher(private val state: ValueAnimationState, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.isRunning = false
    }
}

/** Called on each animation frame with the animation's scope. */
typealias FrameCallback = UnaryFunction

/** On the first frame: starts the animation at the frame time and runs its first frame. */
class FirstFrameHandler(
    private val scopeRef: ValueRef,
    private val initialValue: Any?,
    private val animation: TimedAnimation,
    private val initialVelocity: AnimationVector,
    private val state: ValueAnimationState,
    private val durationScale: Float,
    private val block: FrameCallback
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val scope = AnimationScope(
            initialValue, animation.typeConverter, initialVelocity, frameTimeNanos,
            animation.targetValue, frameTimeNanos, StateFinisher(state, 1)
        )
        AdHelper2.doAnimationFrameWithScale(scope, frameTimeNanos, durationScale, animation, state, block)
        scopeRef.value = scope
    }
}

/** On each later frame: moves the running animation of [scopeRef] to the frame time. */
class NextFrameHandler(
    private val scopeRef: ValueRef,
    private val durationScale: Float,
    private val animation: TimedAnimation,
    private val state: ValueAnimationState,
    private val block: FrameCallback
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        AdHelper2.doAnimationFrameWithScale(
            scopeRef.value as AnimationScope, frameTimeNanos, durationScale, animation, state, block
        )
    }
}

/** Passes each frame time on to [handler]; [kind] tells which frame wait it stands in for. */
class FrameNanosAdapter(private val handler: (Long) -> Unit, @JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        handler.invoke(frameTimeNanos)
    }
}
