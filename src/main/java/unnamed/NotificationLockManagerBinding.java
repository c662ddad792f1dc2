/*
 * Holds the views of the notification lock manager screen, so callers reach them by field instead
 * of looking them up again. inflate builds the layout without a parent, finds each child by id
 * once and passes them to the constructor in parameter order. getRoot returns the top view for the
 * caller to set as content. The fields never change after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the notification lock manager (activity_notification_lock_manager): the top bar with
 * title and search, the two pages of apps (unlocked, locked) and the bottom bar with the confirm
 * button of the first selection.
 */
public final class NotificationLockManagerBinding implements HasRootView {
    public final View root;
    public final View topBar;
    public final View backButton;
    public final TextView titleView;
    public final View searchButton;
    public final View searchLayout;
    public final EditText searchInput;
    public final View searchClose;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View bottomLayout;
    public final TextView confirmButton;

    /**
     * Takes views that were already found and stores them as given, with no lookup or checks of
     * its own.
     */
    public NotificationLockManagerBinding(View root, View topBar, View backButton, TextView titleView, View searchButton,
                                          View searchLayout, EditText searchInput, View searchClose, TabLayout tabLayout,
                                          ViewPager2 viewPager, View bottomLayout, TextView confirmButton) {
        this.root = root;
        this.topBar = topBar;
        this.backButton = backButton;
        this.titleView = titleView;
        this.searchButton = searchButton;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.searchClose = searchClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.bottomLayout = bottomLayout;
        this.confirmButton = confirmButton;
    }

    /**
     * With no parent, the root's XML layout params take effect only once the caller attaches it.
     * findViewById returns null for an id missing from the layout, and that field then stays null.
     */
    public static NotificationLockManagerBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_notification_lock_manager, null, false);
        // The argument order must match the constructor's parameters. Several of them are plain
        // Views, so swapping two of those still compiles but wires the wrong view.
        return new NotificationLockManagerBinding(v, v.findViewById(R.id.top_bar), v.findViewById(R.id.iv_back),
                v.findViewById(R.id.tv_title), v.findViewById(R.id.iv_search), v.findViewById(R.id.search_layout),
                v.findViewById(R.id.et_search), v.findViewById(R.id.iv_search_close), v.findViewById(R.id.tab_layout),
                v.findViewById(R.id.view_pager), v.findViewById(R.id.bottom_layout), v.findViewById(R.id.btn_confirm));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
