/*
 * Holds a tab's title and bitmap as a value type whose equality and hash both use the two fields,
 * with nulls allowed.
 */
package unnamed;

import android.graphics.Bitmap;

public final class TabTitleInfo {

    public String title;
    public Bitmap bitmap;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TabTitleInfo)) return false;
        final TabTitleInfo other = (TabTitleInfo)obj;
        if (!AppUtils3.objectsEqual(this.title, other.title)) return false;
        if (!AppUtils3.objectsEqual(this.bitmap, other.bitmap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        final String title = this.title;
        int hashCode;
        if (title == null) {
            hashCode = 0;
        } else {
            hashCode = title.hashCode();
        }
        // The hash is 31 times the title hash plus the bitmap hash, with null counting as 0; a
        // null title with a null bitmap gives 0.
        final int tempResult = 31 * hashCode;
        final Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            i = bitmap.hashCode();
        }
        return tempResult + i;
    }

    @Override
    public final String toString() {
        return "TabTitleInfo(title=" + this.title + ", bitmap=" + this.bitmap + ")";
    }
}
