package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list copy of an array. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
