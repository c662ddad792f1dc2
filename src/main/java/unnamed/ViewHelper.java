package unnamed;

import android.view.View;

/** Small view states: the rotation of an expand arrow and the selected state of a toggle. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Turns the arrow up (expanded) or back down, in 200 ms. */
    public static void applyState(View arrow, boolean expanded) {
        if (arrow == null) {
            return;
        }
        arrow.animate().cancel();
        arrow.animate().rotation(expanded ? 180.0f : 0.0f).setDuration(200L).start();
    }

    public static void setActive(View view, boolean active) {
        if (view != null) {
            view.setSelected(active);
        }
    }
}
