/*
 * Samples one run of an animated value at a play time. The constructor turns the start and end
 * values into vectors through config.toVector, and computeDuration then steps a spring forward in
 * time to find when it settles. valueAt and velocityAt evaluate a closed-form damped-spring
 * solution for each dimension, measured as an offset from the end vector, and convert the result
 * back through config.fromVector. An updater that is not a spring gets duration 0, so it reports
 * the end value and a fresh vector from the first sample on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One run of an animated value from startValue to endValue, starting with the given velocity.
 * A spring (FallbackUpdater) moves each dimension of the value as a damped spring; any other
 * updater takes the value straight to its end. Times are play times in nanoseconds.
 */
public final class FlowSnapshot {
    /**
     * Used when the spring has no visibility threshold, or when that threshold's first dimension
     * is not positive; both displacement and velocity must fall below it.
     */
    private static final float DEFAULT_THRESHOLD = 0.01f;
    /**
     * Caps the settle search at 60 s; a spring still moving at that point reports this as its
     * duration.
     */
    private static final long MAX_DURATION_NANOS = 60_000_000_000L;

    public final FlowUpdater updater;
    public final FlowConfig config;
    public final Object startValue;
    public final Object endValue;
    public final AnimationVector initialVelocity;
    /** When the run was created (System.nanoTime()). */
    public final long timestamp;
    /** How long the run takes to settle. */
    public final long duration;

    private final AnimationVector startVector;
    private final AnimationVector endVector;

    public FlowSnapshot(FlowUpdater updater, FlowConfig config, Object startValue, Object endValue, AnimationVector initialVelocity) {
        this.updater = updater;
        this.config = config;
        this.startValue = startValue;
        this.endValue = endValue;
        // Both vectors must exist before initialVelocity and computeDuration read them, which is
        // why the duration is computed last.
        this.startVector = (AnimationVector) ((Function1) config.toVector).invoke(startValue);
        this.endVector = (AnimationVector) ((Function1) config.toVector).invoke(endValue);
        this.initialVelocity = initialVelocity != null ? initialVelocity : startVector.newVector();
        this.timestamp = System.nanoTime();
        this.duration = computeDuration();
    }

    /** The value at playTimeNanos; the end value once the run has settled. */
    public Object valueAt(long playTimeNanos) {
        if (!(updater instanceof FallbackUpdater) || playTimeNanos >= duration) {
            return endValue;
        }
        AnimationVector vector = startVector.newVector();
        // Converts nanoseconds to seconds for the spring formulas, e.g. 500_000_000 ns becomes 0.5
        // s.
        double seconds = playTimeNanos / 1.0e9;
        for (int i = 0; i < vector.size(); i++) {
            double displacement = springDisplacement(i, seconds);
            // The spring gives the distance from the end, so adding the end back gives the
            // position.
            vector.set(i, (float) (endVector.get(i) + displacement));
        }
        return ((Function1) config.fromVector).invoke(vector);
    }

    /** The velocity at playTimeNanos, per dimension; zero once the run has settled. */
    public AnimationVector velocityAt(long playTimeNanos) {
        AnimationVector vector = startVector.newVector();
        if (!(updater instanceof FallbackUpdater) || playTimeNanos >= duration) {
            return vector;
        }
        double seconds = playTimeNanos / 1.0e9;
        for (int i = 0; i < vector.size(); i++) {
            vector.set(i, (float) springVelocity(i, seconds));
        }
        return vector;
    }

    private long computeDuration() {
        if (!(updater instanceof FallbackUpdater)) {
            return 0L;
        }
        float threshold = DEFAULT_THRESHOLD;
        Object visibility = ((FallbackUpdater) updater).visibilityThreshold;
        if (visibility != null) {
            AnimationVector thresholdVector = (AnimationVector) ((Function1) config.toVector).invoke(visibility);
            // Only the first dimension of the threshold vector is used, for every dimension.
            if (thresholdVector.size() > 0 && thresholdVector.get(0) > 0.0f) {
                threshold = thresholdVector.get(0);
            }
        }
        // Steps 1 ms at a time, so reaching the cap costs 60,000 samples of each dimension.
        long stepNanos = 1_000_000L;
        for (long t = 0; t < MAX_DURATION_NANOS; t += stepNanos) {
            double seconds = t / 1.0e9;
            boolean settled = true;
            // Stops checking at the first dimension that has not settled.
            for (int i = 0; i < startVector.size() && settled; i++) {
                settled = Math.abs(springDisplacement(i, seconds)) < threshold
                        && Math.abs(springVelocity(i, seconds)) < threshold;
            }
            if (settled) {
                return t;
            }
        }
        return MAX_DURATION_NANOS;
    }

    /** Distance from the end value in dimension i after the given time. */
    private double springDisplacement(int i, double t) {
        FallbackUpdater spring = (FallbackUpdater) updater;
        // The offset x0 is start minus end, so the spring comes to rest at zero.
        double x0 = startVector.get(i) - endVector.get(i);
        double v0 = initialVelocity.get(i);
        // With unit mass, omega is the natural frequency; stiffness 400 gives omega 20.
        double omega = Math.sqrt(spring.stiffness);
        double zeta = spring.dampingRatio;
        // Critical damping is chosen only on exact equality; a ratio just above 1 takes the
        // overdamped branch.
        if (zeta == 1.0) {
            return (x0 + (v0 + omega * x0) * t) * Math.exp(-omega * t);
        }
        if (zeta > 1.0) {
            double root = Math.sqrt(zeta * zeta - 1.0);
            double r1 = omega * (-zeta + root);
            double r2 = omega * (-zeta - root);
            // c1 and c2 fit the start conditions: c1 + c2 = x0 and c1*r1 + c2*r2 = v0.
            double c2 = (v0 - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            return c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
        }
        // The underdamped case oscillates at the damped frequency; omega 20 with zeta 0.5 gives
        // omegaD ≈ 17.32.
        double omegaD = omega * Math.sqrt(1.0 - zeta * zeta);
        double b = (v0 + zeta * omega * x0) / omegaD;
        return Math.exp(-zeta * omega * t) * (x0 * Math.cos(omegaD * t) + b * Math.sin(omegaD * t));
    }

    /** Velocity in dimension i after the given time. */
    private double springVelocity(int i, double t) {
        FallbackUpdater spring = (FallbackUpdater) updater;
        double x0 = startVector.get(i) - endVector.get(i);
        double v0 = initialVelocity.get(i);
        double omega = Math.sqrt(spring.stiffness);
        double zeta = spring.dampingRatio;
        if (zeta == 1.0) {
            // This is the time derivative of the critically damped displacement; at t = 0 it gives
            // back v0.
            return (v0 - omega * (v0 + omega * x0) * t) * Math.exp(-omega * t);
        }
        if (zeta > 1.0) {
            double root = Math.sqrt(zeta * zeta - 1.0);
            double r1 = omega * (-zeta + root);
            double r2 = omega * (-zeta - root);
            double c2 = (v0 - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            return c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        }
        double omegaD = omega * Math.sqrt(1.0 - zeta * zeta);
        double b = (v0 + zeta * omega * x0) / omegaD;
        double decay = Math.exp(-zeta * omega * t);
        double cos = Math.cos(omegaD * t);
        double sin = Math.sin(omegaD * t);
        // Product rule: the decay's derivative times the bracket, plus the decay times the
        // bracket's derivative.
        return decay * ((-zeta * omega) * (x0 * cos + b * sin) + (-x0 * omegaD * sin + b * omegaD * cos));
    }
}
