package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out the views of an ad's header (title, start and end views, action button) in their
 * container, in a compact arrangement when the container is too small for the normal one.
 */
public abstract class AdaptiveLayoutHelper {
    public View container;
    public View titleView;
    public View startView;
    public View endView;
    public View actionView;
    /** True while the compact arrangement is used. */
    public boolean compact;

    /** The view's width with its horizontal margins; 0 without a view. */
    public static int widthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /** Arranges the views compactly or normally. */
    public abstract void applyLayout(boolean compact);
}
