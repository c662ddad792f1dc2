/*
 * Keeps the arguments of one contentComposable call and calls it again with them each time the
 * restart scope invokes it with a fresh composer; the Integer argument is ignored and the result
 * is always Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs CommonUtils.contentComposable with its first arguments when its restart scope recomposes. */
public final class ImageContentRestarter implements Function2<Composer, Integer, Unit> {
    private final ImageRequestConfig model;
    private final UiModifier modifier;
    private final ContentScaling contentScale;
    private final int flags;

    public ImageContentRestarter(ImageRequestConfig model, UiModifier modifier, ContentScaling contentScale,
            int flags) {
        this.model = model;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is set on the captured change flags, so the restarted call runs its body
        // rather than skipping as unchanged.
        CommonUtils.contentComposable(model, modifier, contentScale, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
