package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts an animated value to the vector the animation runs on and back. */
public final class FlowConfig {
    public final Function1 toVector;
    public final Function1 fromVector;

    public FlowConfig(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
