package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** A new, growable list holding the array's items. */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static ArrayList arrayListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
