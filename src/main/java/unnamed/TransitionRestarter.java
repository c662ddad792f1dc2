package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs one of the composable steps of a TransitionState with the value it first ran with, when its
 * restart scope recomposes: kind 0 is displayContent, kind 1 is updateCurrentValue.
 */
public final class TransitionRestarter implements Function2<Composer, Integer, Unit> {
    private final TransitionState state;
    private final Object value;
    private final int changed;
    private final byte kind;

    public TransitionRestarter(TransitionState state, Object value, int changed, byte kind) {
        this.state = state;
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                state.displayContent(value, composer, flags);
                break;
            case 1:
                state.updateCurrentValue(value, composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
