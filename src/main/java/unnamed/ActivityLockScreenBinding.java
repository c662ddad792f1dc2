/*
 * Holds the views of the lock-screen settings screen, handed in already found, in final fields
 * that the constructor sets once. getRoot returns rootView, so code that knows only HasRootView
 * can reach the screen's outer layout without knowing the other fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the lock-screen settings screen (layout activity_lock_screen).
 */
public final class ActivityLockScreenBinding implements HasRootView {
    public final LinearLayout rootView;
    /** The root again: it takes the status-bar padding. */
    public final LinearLayout root;
    public final AppCompatImageView emptyIcon;
    public final TextView lockScreenDesc;
    public final ConstraintLayout lockScreenLayout;
    public final TextView lockScreenSettingDesc;
    public final ConstraintLayout lockScreenSettingLayout;
    public final SwitchCompat lockScreenSwitch;
    /** The touch area over the switch. */
    public final View lockScreenSwitchClick;
    public final Toolbar toolbar;

    /**
     * Each argument is stored as given, in the order of the fields, with no null check, so a
     * missing view shows up only when its field is used.
     */
    public ActivityLockScreenBinding(LinearLayout rootView, LinearLayout root, AppCompatImageView emptyIcon,
            TextView lockScreenDesc, ConstraintLayout lockScreenLayout, TextView lockScreenSettingDesc,
            ConstraintLayout lockScreenSettingLayout, SwitchCompat lockScreenSwitch, View lockScreenSwitchClick,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.root = root;
        this.emptyIcon = emptyIcon;
        this.lockScreenDesc = lockScreenDesc;
        this.lockScreenLayout = lockScreenLayout;
        this.lockScreenSettingDesc = lockScreenSettingDesc;
        this.lockScreenSettingLayout = lockScreenSettingLayout;
        this.lockScreenSwitch = lockScreenSwitch;
        this.lockScreenSwitchClick = lockScreenSwitchClick;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Code that sees only HasRootView reaches the outer LinearLayout through this call.
        return rootView;
    }
}
