package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Kind 1: keeps MultiLockAppActivity's scroll offset (how far its app bar is collapsed) and moves
 * its search bar with it.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MultiLockAppActivity activity;
    public final byte kind;

    public AppBarOffsetListener(MultiLockAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        if (activity.scrollOffset != offset) {
            activity.scrollOffset = offset;
            activity.updateSearchLayoutTopMargin();
        }
    }
}
