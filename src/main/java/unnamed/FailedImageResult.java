package unnamed;

import android.graphics.drawable.Drawable;

/** A load that failed: the drawable to show instead (may be null), its request and the cause. */
public final class FailedImageResult {
    public final Drawable drawable;
    public final ImageRequestSpec request;
    public final Throwable throwable;

    public FailedImageResult(Drawable drawable, ImageRequestSpec request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
