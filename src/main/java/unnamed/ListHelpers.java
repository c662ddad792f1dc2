package unnamed;

import java.util.Arrays;
import java.util.List;

/** A fixed-size list view of an array. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
