package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

/** The app-wide loader of tinted drawables, backed by AppCompat's drawable manager. */
public final class DrawableManager {
    private static DrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /** Loads drawables by resource id. */
    public static final class ResourceManager {
        /** The drawable of resId; failIfNotKnown is kept for callers, AppCompat decides the lookup. */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatDrawableManager.get().getDrawable(context, resId);
        }
    }
}
