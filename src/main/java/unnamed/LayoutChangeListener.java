/*
 * Reacts to layout changes for a FolderDialog. Mode 0 schedules a refresh only when the view's
 * width changes, and any other mode re-applies the recycler padding on every layout pass.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte mode;
    public final FolderDialog fragment;

    public LayoutChangeListener(FolderDialog fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte mode = this.mode;
        FolderDialog fragment = this.fragment;
        switch(mode) {
            case 0:
                // refresh only when the width has changed
                if (right - left != oldRight - oldLeft) {
                    // The refresh is posted, not run directly, so it happens after the current
                    // layout pass ends. A change from 1080 to 1080 px wide with a new height posts
                    // nothing.
                    fragment.recyclerView.post(new RefreshRunnable(fragment, (byte)1));
                }
                break;
            // Mode 1 and every other value behave the same.
            case 1:
                fragment.updateRecyclerPadding();
                break;
            default:
                fragment.updateRecyclerPadding();
        }

    }
}
