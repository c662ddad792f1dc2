package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {

    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view so its top sits offsetTop below layoutTop and its left at layoutLeft
    public final void onViewLayout() {
        int offset = this.offsetTop;
        View view = this.view;
        // The delta moves the top to layoutTop plus offsetTop: top 50, layoutTop 40 and offsetTop
        // 20 give a delta of 10, so the new top is 60.
        int delta = offset - (view.getTop() - this.layoutTop);
        view.offsetTopAndBottom(delta);
        // Left always returns to layoutLeft, since there is no horizontal offset.
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }

    // Applies a new top offset; returns whether it changed
    public final boolean setTopOffset(int offset) {
        if (this.offsetTop != offset) {
            this.offsetTop = offset;
            onViewLayout();
            return true;
        }
        return false;
    }
}
