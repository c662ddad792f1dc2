// Stand-in for com.google.android.gms.internal.play_billing.zzbj, an internal class of the Google Play Billing Library, which is not on the class path:
// index checks of the library's immutable lists.
package com.google.android.gms.internal.play_billing;

public final class zzbj {
    private zzbj() {
    }

    /** Checks that index names an element of a list of the given size (0 <= index < size). */
    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Checks that index is a position in a list of the given size (0 <= index <= size). */
    public static int b(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** Checks that [start, end) is a range of a list of the given size. */
    public static void c(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must be within [0, " + size + "]");
        }
    }
}
