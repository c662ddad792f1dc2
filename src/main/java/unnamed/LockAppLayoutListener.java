/*
 * Watches a view's layout and calls back into the lock-app activity only when the view's size
 * changes. Kind 0 adjusts the theme image, and any other kind refreshes the ad layout.
 */
package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;

public final class LockAppLayoutListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final LockAppActivity activity;

    public LockAppLayoutListener(LockAppActivity lockAppActivity, byte b) {
        this.kind = b;
        this.activity = lockAppActivity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            default:
                // Only width and height are compared. For example, a view moved from 0..100 to
                // 10..110 keeps width 100 and triggers nothing.
                if ((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) {
                    this.activity.refreshAdLayout();
                }
                break;
            case 0:
                if ((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) {
                    this.activity.adjustThemeImage();
                }
                break;
        }
    }
}
