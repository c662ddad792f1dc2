package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/** Resource look-ups of the vector parser and the screens: named colors, drawables, the ad prefs. */
public final class ResourceUtils {
    /** The index of the tint attribute of a vector drawable's attributes. */
    private static final int VECTOR_TINT = 1;

    private ResourceUtils() {
    }

    /** The tint of a vector drawable, when its XML names one. */
    public static ColorStateList getNamedColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        return TypedArrayUtils.getNamedColorStateList(array, parser, theme, "tint", VECTOR_TINT);
    }

    /** A color or gradient attribute of a path, when its XML names one; otherwise a transparent color. */
    public static ComplexColorCompat getNamedComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme,
            String name, int index) {
        return TypedArrayUtils.getNamedComplexColor(array, parser, theme, name, index, 0);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Drawable getDrawable(Resources resources, int id) {
        return ResourcesCompat.getDrawable(resources, id, null);
    }

    /** The preferences holder the ad debug settings are read from. */
    public static PrefsCache getPrefsHolder(Context context) {
        return PrefsCache.keyMaterial.getPrefsHolder(context);
    }
}
