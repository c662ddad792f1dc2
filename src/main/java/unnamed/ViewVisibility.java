package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Whether views are shown, and how much of a view is on screen. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The percentage (0 to 100) of the view's area that is visible on screen. */
    public static double visiblePercent(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return 0.0d;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return 0.0d;
        }
        double area = (double) view.getWidth() * view.getHeight();
        return 100.0d * visible.width() * visible.height() / area;
    }
}
