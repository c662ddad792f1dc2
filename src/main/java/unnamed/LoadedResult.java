package unnamed;

import android.graphics.drawable.Drawable;

/** An image request that loaded: the drawable to show. */
public final class LoadedResult extends LoadResult {
    public LoadedResult(Drawable drawable) {
        super(drawable, true, drawable);
    }
}
