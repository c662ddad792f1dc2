package unnamed

import androidx.compose.runtime.mutableStateOf

/** One value a [StateTransition] animates: it follows the target value set for the transition's target state. */
class TransitionAnimation(
    @JvmField val transition: StateTransition,
    initialValue: Any?,
    initialVelocityVector: AnimationVector,
    @JvmField val typeConverter: VectorConverter,
    @JvmField val label: String
) {
    private val valueState = mutableStateOf(initialValue)

    @JvmField
    var targetValue: Any? = initialValue

    @JvmField
    var animationSpec: FiniteAnimationSpec = LinearTweenSpec(300)

    @JvmField
    var velocityVector: AnimationVector = initialVelocityVector

    @JvmField
    var animation: TimedAnimation = TimedAnimation(animationSpec, typeConverter, initialValue, initialValue, velocityVector)

    @JvmField
    var isFinished = true

    private var offsetTimeNanos = 0L

    val value: Any?
        get() = valueState.value

    fun onPlayTimeChanged(playTimeNanos: Long) {
        val playTime = playTimeNanos - offsetTimeNanos
        valueState.value = animation.getValueFromNanos(playTime)
        velocityVector = animation.getVelocityVectorFromNanos(playTime)
        if (animation.durationNanos <= playTime) {
            isFinished = true
            offsetTimeNanos = 0L
        }
    }

    /** The transition's target changed: animate again from the current value. */
    fun resetAnimation() {
        updateAnimation(value)
        isFinished = false
        offsetTimeNanos = 0L
    }

    fun updateTargetValue(targetValue: Any?, spec: FiniteAnimationSpec) {
        if (this.targetValue != targetValue) {
            this.targetValue = targetValue
            animationSpec = spec
            updateAnimation(value)
            isFinished = false
            offsetTimeNanos = transition.playTimeNanos
        }
    }

    fun updateInitialAndTargetValue(initialValue: Any?, targetValue: Any?, spec: FiniteAnimationSpec) {
        this.targetValue = targetValue
        animationSpec = spec
        if (animation.initialValue == initialValue && animation.targetValue == targetValue) {
            return
        }
        updateAnimation(initialValue)
    }

    private fun updateAnimation(initialValue: Any?) {
        animation = TimedAnimation(animationSpec, typeConverter, initialValue, targetValue, velocityVector)
    }
}
