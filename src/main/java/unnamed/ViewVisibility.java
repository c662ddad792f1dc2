/*
 * Shows or hides a view; a hidden view is set to GONE, so it takes no layout space.
 */
package unnamed;

import android.view.View;

/** Whether views are shown. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
