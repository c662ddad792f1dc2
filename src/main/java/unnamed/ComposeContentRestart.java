/*
 * Holds the arguments of one VectorPainter.composeContent call so the runtime can call it again as
 * a restart lambda, passing them back with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs VectorPainter.composeContent with its first arguments when its restart scope recomposes. */
public final class ComposeContentRestart implements Function2<Composer, Integer, Unit> {
    private final VectorPainter painter;
    private final String name;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ComposableLambda content;
    private final int changed;

    public ComposeContentRestart(VectorPainter painter, String name, float viewportWidth, float viewportHeight,
            ComposableLambda content, int changed) {
        this.painter = painter;
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the lowest bit of the stored changed flags and passes them through
        // updateChangedFlags before calling again; the Integer given to invoke is ignored.
        painter.composeContent(name, viewportWidth, viewportHeight, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
