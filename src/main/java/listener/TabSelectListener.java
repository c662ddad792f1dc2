/*
 * Keeps the home screen's tab strip and pager in step. Selecting a tab moves the pager to that
 * tab's page. The custom tab view's title, icon and underline also switch their selected state, so
 * their selectors show which tab is active.
 */
package listener;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import com.google.android.material.tabs.TabLayout;

/** The home screen's tabs (unlocked / locked apps): a chosen tab turns the pager to its page and is marked selected. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final HomeActivity activity;

    public TabSelectListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mark(tab, true);
        // The page is only set when the pager is not already on this tab's position, which avoids
        // a needless page change.
        if (activity.viewPager.getCurrentItem() != tab.getPosition()) {
            activity.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mark(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Each part is looked up and skipped if missing, so a tab without a custom view, or without
     * one of the three parts, keeps its look.
     */
    private static void mark(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        View text = view.findViewById(R.id.tv_app_category);
        if (text != null) {
            text.setSelected(selected);
        }
        View icon = view.findViewById(R.id.tab_icon);
        if (icon != null) {
            icon.setSelected(selected);
        }
        View line = view.findViewById(R.id.tab_line);
        if (line != null) {
            line.setSelected(selected);
        }
    }
}
