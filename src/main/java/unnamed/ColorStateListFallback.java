package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** Loads a color state list (or a plain color) through the framework's own resource lookup. */
public final class ColorStateListFallback {
    private ColorStateListFallback() {
    }

    public static ColorStateList load(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
