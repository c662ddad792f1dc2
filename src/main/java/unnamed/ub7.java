package unnamed;

import java.util.WeakHashMap;

/** The property animators of views, by view, kept only as long as the views live. */
public final class ub7 {
    public static final WeakHashMap a = new WeakHashMap();

    private ub7() {
    }
}
