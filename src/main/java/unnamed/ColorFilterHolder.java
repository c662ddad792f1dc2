/*
 * Holds one ColorFilter immutably; a null filter fails the constructor's getClass() call with a
 * NullPointerException.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class ColorFilterHolder {

    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
        colorFilter.getClass();
        this.colorFilter = colorFilter;
    }
}
