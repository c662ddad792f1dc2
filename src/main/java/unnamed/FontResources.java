package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import java.util.WeakHashMap;

/**
 * Shared state for loading resources: the color state list cache (per Resources and theme, guarded
 * by LOCK), a per-thread TypedValue to read resources into, and font loading.
 */
public final class FontResources {
    public static final Object LOCK = new Object();
    /** ResourcesKey to a SparseArray of cached color state lists by resource id. */
    public static final WeakHashMap CACHE = new WeakHashMap(0);
    public static final ThreadLocal TYPED_VALUE = new ThreadLocal<TypedValue>();

    private FontResources() {
    }

    /** The font resource as a Typeface, or null when it cannot be loaded. */
    public static Typeface loadTypeface(int fontRes, Context context) {
        if (context == null) {
            return null;
        }
        return ResourcesCompat.getFont(context, fontRes);
    }
}
