package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets whether access to a path was granted, told apart by kind. Kind 0: nothing waits for it; the
 * user repeats the action once access is granted.
 */
public final class PathCallback implements Function1<Object, Object> {
    public final int kind;

    public PathCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        if (kind != 0) {
            throw new IllegalStateException("PathCallback has no kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
