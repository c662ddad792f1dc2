package unnamed;

import com.alexvasilkov.gestures.State;

/** Compares states of zoomable views. */
public final class CompareUtils {
    private CompareUtils() {
    }

    /** Whether both states have the same position, zoom and rotation. */
    public static boolean isEqual(State first, State second) {
        return first.equals(second);
    }
}
