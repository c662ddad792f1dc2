package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The effect of a disabled button: its elevation goes to the target at once. */
public final class ElevationSnapEffect implements Function2 {
    public final AnimatedElevation elevation;
    public final float target;

    public ElevationSnapEffect(AnimatedElevation elevation, float target, Object continuation) {
        this.elevation = elevation;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        elevation.animatable.snapTo(new DpValue(target));
        return Unit.INSTANCE;
    }
}
