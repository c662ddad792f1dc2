package unnamed;

import android.content.Context;
import android.view.ScaleGestureDetector;

/** Detects pinch zooms for a ZoomGestureListener; its handler hears them. */
public final class ScaleDetector extends ScaleGestureDetector {
    public ScaleDetector(Context context, ZoomGestureHandler handler) {
        super(context, handler);
    }
}
