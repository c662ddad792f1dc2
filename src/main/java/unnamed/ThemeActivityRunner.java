/*
 * Runnable that performs one of several deferred actions on a ThemeActivity, chosen by the type
 * byte. Types 0 and 1 refresh the layout. Type 3 moves the pager to page 3 without animation when
 * the activity is ready, and type 4 shows a toast from a string resource. Type 2 and any other
 * value post the header view's current top offset on the default EventBus. Posting needs
 * headerView to be set: if it is null, the boxed value stays null and the getClass check throws.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;

public final class ThemeActivityRunner implements Runnable {
    public final byte type;
    public final ThemeActivity activity;

    public ThemeActivityRunner(ThemeActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte type = this.type;
        // Stays null unless headerView exists; the later getClass call turns that into a
        // NullPointerException, so nothing is posted.
        Integer topBoxed = null;
        ThemeActivity activity = this.activity;
        switch (type) {
            case 0:
            {
                boolean z = ThemeActivity.initialized;
                activity.refreshLayout();
                return;
            }
            case 1:
            {
                boolean z = ThemeActivity.initialized;
                activity.refreshLayout();
                return;
            }
            case 2:
            {
                boolean z = ThemeActivity.initialized;
                org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                View topView = activity.headerView;
                if (topView != null) {
                    topBoxed = topView.getTop();
                }
                topBoxed.getClass();
                int intValue = topBoxed;
                bus.post(new TopOffsetEvent(intValue));
                return;
            }
            case 3:
            {
                boolean z = ThemeActivity.initialized;
                if (activity.isReady()) {
                    ViewPager2 pager = activity.viewPager;
                    if (pager == null) {
                        // A null viewPager is treated as a property that has not been initialized,
                        // and this branch throws instead of continuing.
                        AppUtils3.throwLateinitError(StringUtils.decodeString("", ""));
                        throw null;
                    }
                    // Passing false for smooth scrolling jumps straight to index 3.
                    pager.setCurrentItem(3, false);
                }
                return;
            }
            case 4:
            {
                boolean z = ThemeActivity.initialized;
                AppUtils.showToastMessage(activity, activity.getString(2131886439));
                return;
            }
            default:
            {
                View topView = activity.headerView;
                if (topView != null) {
                    topView.getTop();
                }
                // Besides what case 2 does, this case also calls DebugLog.trace before posting the
                // same TopOffsetEvent.
                StringUtils.decodeString("", "");
                DebugLog.trace();
                org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                View topView2 = activity.headerView;
                if (topView2 != null) {
                    topBoxed = topView2.getTop();
                }
                topBoxed.getClass();
                int intValue = topBoxed;
                bus.post(new TopOffsetEvent(intValue));
                return;
            }
        }
    }
}
