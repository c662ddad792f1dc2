package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The effect of an enabled button when its target elevation changes (after the interaction
 * lastInteraction): the elevation is set to the new target.
 */
public final class ElevationAnimateEffect implements Function2 {
    public final AnimatedElevation elevation;
    public final ButtonElevationSpec spec;
    public final float target;
    public final Object lastInteraction;

    public ElevationAnimateEffect(AnimatedElevation elevation, ButtonElevationSpec spec, float target,
            Object lastInteraction, Object continuation) {
        this.elevation = elevation;
        this.spec = spec;
        this.target = target;
        this.lastInteraction = lastInteraction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        elevation.animatable.snapTo(new DpValue(target));
        return Unit.INSTANCE;
    }
}
