/*
 * Holds the views of one lock group row so a list can bind them without looking them up again. The
 * constructor stores each view exactly as given, with no null checks. getRoot hands back rootView
 * as the row's view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.view.OverlapCenterRelativeLayout;

/** Views of one lock group row (R.layout.item_lock_group). */
public final class GroupViewHolder implements HasRootView {
    public final ConstraintLayout rootView;
    public final OverlapCenterRelativeLayout iconLayout;
    public final SwitchCompat lockSwitch;
    public final View lockSwitchClick;
    public final TextView lockTypeText;
    public final ImageView lockTypeIcon;
    public final TextView nameView;
    public final TextView noAppsView;
    /**
     * This is kept apart from rootView; getRoot never returns this field.
     */
    public final ConstraintLayout root;

    public GroupViewHolder(ConstraintLayout rootView, OverlapCenterRelativeLayout iconLayout, SwitchCompat lockSwitch,
                           View lockSwitchClick, TextView lockTypeText, ImageView lockTypeIcon, TextView nameView,
                           TextView noAppsView, ConstraintLayout root) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.lockSwitch = lockSwitch;
        this.lockSwitchClick = lockSwitchClick;
        this.lockTypeText = lockTypeText;
        this.lockTypeIcon = lockTypeIcon;
        this.nameView = nameView;
        this.noAppsView = noAppsView;
        this.root = root;
    }

    /**
     * Returns rootView, not the root field, even though both are ConstraintLayouts passed in
     * separately.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
