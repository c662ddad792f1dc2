/*
 * Turns the start, the target and the initial velocity into vectors once, and asks the spec for
 * the duration at construction. Value and velocity queries then pass those same vectors to the
 * spec each time.
 */
package unnamed

/**
 * An animation from [initialValue] to [targetValue] that [spec] moves through in a known time: its value
 * and velocity at each play time.
 */
class TimedAnimation(
    @JvmField val spec: FiniteAnimationSpec,
    @JvmField val typeConverter: VectorConverter,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    initialVelocityVector: AnimationVector?
) {
    private val initialValueVector: AnimationVector = typeConverter.toVector(initialValue)
    private val targetValueVector: AnimationVector = typeConverter.toVector(targetValue)
    /**
     * Copied element by element, so later changes to the caller's vector cannot alter it; with no
     * velocity given, a fresh vector of the initial value's shape is used.
     */
    private val initialVelocityVector: AnimationVector = copyOf(initialVelocityVector ?: initialValueVector.newVector())

    @JvmField
    val durationNanos: Long = spec.getDurationNanos(initialValueVector, targetValueVector, this.initialVelocityVector)

    fun getValueFromNanos(playTimeNanos: Long): Any? {
        // At or past the duration, the exact target is returned instead of a value computed by the
        // spec.
        if (playTimeNanos >= durationNanos) {
            return targetValue
        }
        return typeConverter.fromVector(
            spec.getValueFromNanos(playTimeNanos, initialValueVector, targetValueVector, initialVelocityVector)
        )
    }

    fun getVelocityVectorFromNanos(playTimeNanos: Long): AnimationVector =
        spec.getVelocityFromNanos(playTimeNanos, initialValueVector, targetValueVector, initialVelocityVector)

    companion object {
        @JvmStatic
        fun copyOf(vector: AnimationVector): AnimationVector {
            val copy = vector.newVector()
            for (i in 0 until copy.size()) {
                copy.set(i, vector.get(i))
            }
            return copy
        }
    }
}
