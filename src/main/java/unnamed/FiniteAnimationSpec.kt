/*
 * Describes finite animations over animation vectors and gives one linear implementation. Its
 * duration ignores the vectors and velocity, its value moves each component along a straight line,
 * and its velocity is that line's constant slope.
 */
package unnamed

/** How an animation moves animation vectors from an initial to a target value over time. */
interface FiniteAnimationSpec {
    /** True for an animation that never ends (repeats forever). */
    fun isInfinite(): Boolean

    fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    fun getValueFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
    ): AnimationVector

    fun getVelocityFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
    ): AnimationVector
}

/** Moves each value from its initial to its target value at a constant speed in [durationMillis]. */
class LinearTweenSpec(@JvmField val durationMillis: Int) : FiniteAnimationSpec {
    /**
     * Multiplied as Long so large millisecond counts do not overflow; 300 ms gives 300,000,000 ns.
     */
    private val durationNanos: Long = durationMillis * 1_000_000L

    override fun isInfinite(): Boolean = false

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        durationNanos

    override fun getValueFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
    ): AnimationVector {
        // Play time is clamped into the duration and a non-positive duration jumps straight to the
        // target; at 150 ms of 300 ms the fraction is 0.5, so 0 to 100 gives 50.
        val fraction = if (durationNanos <= 0L) 1.0f else (playTimeNanos.coerceIn(0L, durationNanos).toFloat() / durationNanos)
        val result = initialValue.newVector()
        for (i in 0 until result.size()) {
            result.set(i, initialValue.get(i) + (targetValue.get(i) - initialValue.get(i)) * fraction)
        }
        return result
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
    ): AnimationVector {
        val result = initialValue.newVector()
        // Velocity is zero once play time reaches the end or when the duration is not positive;
        // otherwise 0 to 100 over 0.3 s gives about 333.3 per second.
        if (durationNanos > 0L && playTimeNanos < durationNanos) {
            val seconds = durationNanos / 1_000_000_000.0f
            for (i in 0 until result.size()) {
                result.set(i, (targetValue.get(i) - initialValue.get(i)) / seconds)
            }
        }
        return result
    }
}
