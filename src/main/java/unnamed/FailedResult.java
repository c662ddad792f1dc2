package unnamed;

import android.graphics.drawable.Drawable;

/** An image request that failed: the error drawable to show (may be null) and the cause. */
public final class FailedResult extends LoadResult {
    public final Throwable throwable;

    public FailedResult(Drawable drawable, Throwable throwable) {
        super(null, false, drawable);
        this.throwable = throwable;
    }
}
