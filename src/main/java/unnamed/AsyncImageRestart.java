/*
 * Keeps the arguments of one renderAsyncImage call. When Compose restarts the scope, invoke calls
 * it again with the same request, loader, modifier, scaling and defaults, on the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs UrlUtils.renderAsyncImage with its arguments when its restart scope recomposes. */
public final class AsyncImageRestart implements Function2<Composer, Integer, Unit> {
    private final ImageRequestConfig request;
    private final ImageLoaderHandle imageLoader;
    private final UiModifier modifier;
    private final ContentScaling contentScale;
    private final int changed;
    private final int defaults;

    public AsyncImageRestart(ImageRequestConfig request, ImageLoaderHandle imageLoader, UiModifier modifier,
            ContentScaling contentScale, int changed, int defaults) {
        this.request = request;
        this.imageLoader = imageLoader;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer the scope passes in is not used.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved mask gets its lowest bit set before updateChangedFlags adjusts it, so a saved
        // 0 goes in as 1.
        UrlUtils.Companion.renderAsyncImage(request, imageLoader, modifier, contentScale, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
