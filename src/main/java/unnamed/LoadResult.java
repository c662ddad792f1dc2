package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The outcome of a load: the loaded value when it succeeded ({@link #successful}), and the
 * drawable an image request shows. {@link LoadedResult} and {@link FailedResult} are the two
 * outcomes of an image request.
 */
public class LoadResult {
    public final Object value;
    public final boolean successful;
    public final Drawable drawable;

    /** A successful load of the value. */
    public LoadResult(Object value) {
        this(value, true, null);
    }

    protected LoadResult(Object value, boolean successful, Drawable drawable) {
        this.value = value;
        this.successful = successful;
        this.drawable = drawable;
    }
}
