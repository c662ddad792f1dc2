/*
 * Compose stores this function as a restart block. When the scope recomposes, it calls the stored
 * screen render again with the saved state and action, and with flags derived from the ones the
 * first call got.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable with the arguments it first ran with, when its restart scope recomposes. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final int changedFlags;
    private final byte kind;

    public RestartLambda(Object first, Object second, int changedFlags, byte kind) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Kind 1 is the only case handled; it renders the screen with first as its state and
        // second as its action.
        switch (kind) {
            case 1:
                // ORs in the lowest bit of the flags the first call used. The changed value that
                // invoke receives is not read.
                AppContextProvider.renderScreen((ScreenState) first, (ScreenAction) second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                // Any other kind throws instead of silently skipping the render.
                throw new IllegalStateException("unknown restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
