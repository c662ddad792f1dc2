package unnamed;

/**
 * An animation over vectors of floats: from the initial value, target value and initial velocity
 * it gives the value and velocity at a play time (in nanoseconds), the velocity at the end and the
 * duration in nanoseconds.
 */
public interface AnimVectorSpec {
    AnimVector valueAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector velocityAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
