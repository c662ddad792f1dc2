/*
 * Builds a Typeface from a base family with an explicit numeric weight and italic flag, using
 * Typeface.create.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHelper {

    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
