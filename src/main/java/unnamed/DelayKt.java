package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/** App-wide state flags read by the lock service and the home screen, and a value helper. */
public final class DelayKt {
    /** Cleared when the password settings screen is destroyed. */
    public static boolean active;
    /** While set, the lock service lets one more screen pass without locking. */
    public static boolean enabled;
    public static boolean splashShowing;
    public static boolean guideShowing;

    private DelayKt() {
    }

    /** The elements of an Iterable or of an array, in order. */
    public static Iterable<?> iterableOf(Object value) {
        if (value instanceof Iterable) {
            return (Iterable<?>) value;
        }
        int length = Array.getLength(value);
        List<Object> items = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            items.add(Array.get(value, i));
        }
        return items;
    }
}
