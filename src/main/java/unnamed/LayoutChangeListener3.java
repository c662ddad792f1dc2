/*
 * Reacts to size changes of a CheckFragment's views. Type 0 re-lays out the ads, and any other
 * type reapplies the current screen mode.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {

    public final byte type;
    public final CheckFragment owner;

    public LayoutChangeListener3(CheckFragment ownerFragment, byte type) {
        this.type = type;
        this.owner = ownerFragment;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int currentLeft, final int currentTop, final int currentRight, final int currentBottom) {
        byte kind = this.type;
        final CheckFragment lockFragment = this.owner;
        switch (kind) {
            case 0:
                // By Android's callback order the last four arguments are the old bounds, so only
                // a change in width or height counts. A view moved by 10 px at the same size is
                // ignored.
                if (right - left != currentRight - currentLeft || bottom - top != currentBottom - currentTop) {
                    // Nothing happens until both ad layouts exist.
                    if (lockFragment.adTopLayout == null || lockFragment.adBottomLayout == null) {
                        return;
                    }

                    lockFragment.updateAdLayout();
                }
                return;
            default:
                if (right - left != currentRight - currentLeft || bottom - top != currentBottom - currentTop) {
                    lockFragment.applyScreenMode(lockFragment.displayMode);
                }
                return;
        }
    }
}
