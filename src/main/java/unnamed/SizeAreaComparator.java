/*
 * Orders sizes by pixel area, width times height, ascending or reversed when descending is set.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Size> {

    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override // java.util.Comparator
    public final int compare(Size size, Size size2) {
        Size size3 = size;
        Size size4 = size2;
        // Long products keep large areas from overflowing int; signum gives -1, 0 or 1, so
        // 1920x1080 against 1280x720 yields 1.
        int iSignum = Long.signum((long) size3.getWidth() * size3.getHeight() - (long) size4.getWidth() * size4.getHeight());
        return this.descending ? iSignum * (-1) : iSignum;
    }
}
