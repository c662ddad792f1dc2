package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The window insets that reach a view's root, as an InsetsCompat. */
public final class ViewInsetsSource {
    private ViewInsetsSource() {
    }

    /** The root window insets of view, or null when it is not attached to a window. */
    public static InsetsCompat fromView(View view) {
        WindowInsets platform = view.getRootWindowInsets();
        if (platform == null) {
            return null;
        }
        InsetsCompat insets = new InsetsCompat(platform);
        insets.impl.setRootWindowInsets(insets);
        insets.impl.setRootViewData(view.getRootView());
        return insets;
    }

    public static InsetsCompat getRootInsets(View view) {
        return fromView(view);
    }

    public static InsetsCompat getInsets(View view) {
        return fromView(view);
    }

    public static InsetsCompat getRootWindowInsets(View view) {
        return fromView(view);
    }
}
