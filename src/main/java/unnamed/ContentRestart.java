/*
 * Keeps the arguments of one painter-content call so its restart scope can call
 * UrlUtils.Companion.renderPainterContent again with the same modifier, painter and content scale.
 * Each invoke uses the composer it is handed and ignores the Integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs UrlUtils.renderPainterContent with its arguments when its restart scope recomposes. */
public final class ContentRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final UiModifier modifier;
    private final ImagePainter painter;
    private final ContentScaling contentScale;

    public ContentRestart(byte kind, int changed, UiModifier modifier, ImagePainter painter, ContentScaling contentScale) {
        this.changed = changed;
        this.modifier = modifier;
        this.painter = painter;
        this.contentScale = contentScale;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit of the saved changed flags is set before updateChangedFlags adjusts them
        // for the restarted call.
        UrlUtils.Companion.renderPainterContent(modifier, painter, contentScale, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
