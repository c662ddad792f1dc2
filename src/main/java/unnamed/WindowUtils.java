package unnamed;

import android.view.Window;

import androidx.core.content.ContextCompat;

/** Window helpers. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Paints the window's decor view, which shows behind edge-to-edge system bars, with the color resource. */
    public static void setColor(Window window, int colorRes) {
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(window.getContext(), colorRes));
    }
}
