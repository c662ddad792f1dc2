/*
 * Holds three shared duration specs built once in the static block: durations 120, 150 and 120,
 * with standard or scaled easing.
 */
package unnamed;

abstract public class AnimationSpecs {
    public static final DurationSpec BOUNCE_SPEC;
    public static final DurationSpec SNAP_SPEC;
    public static final DurationSpec SOFT_SPEC;

    static {
        SNAP_SPEC = new DurationSpec(120, BaseSpec.STANDARD, 0);
        SOFT_SPEC = new DurationSpec(150, new ScaledEasing(0.6f), 0);
        BOUNCE_SPEC = new DurationSpec(120, new ScaledEasing(0.6f), 0);
    }
}
