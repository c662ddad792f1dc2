/*
 * Callback interface with three notifications, each of which receives the affected Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onDrawableHidden(Drawable drawable);

    void onDrawableShown(Drawable drawable);

    void onDrawableUpdated(Drawable drawable);
}
