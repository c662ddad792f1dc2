package unnamed;

/**
 * An animation over vectors: from the initial value, target value and initial velocity it gives
 * the value and velocity at a play time (in nanoseconds), the velocity at the end and the
 * duration.
 */
public interface ResourceCallback {
    AnimationVector interpolate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector pick(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector blend(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    long indexOf2(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
