package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a junk group's header row (junk_group_item). */
public final class GroupHeaderViews implements HasRootView {
    public final ConstraintLayout root;
    /** The arrow that shows the group can be opened. */
    public final ImageView expandIcon;
    public final TextView titleText;
    /** The group's check box, drawn from a level list (unchecked, checked, partly checked). */
    public final ImageView levelIcon;
    public final View middleDivider;
    public final ConstraintLayout checkboxArea;
    public final View bottomDivider;
    public final View topDivider;
    /** The help icon of a group whose entries are picked one by one. */
    public final ImageView selectIcon;
    public final ProgressBar progressBar;
    /** The mark shown once the group's scan is done. */
    public final ImageView unselectedIcon;
    public final TextView sizeText;
    public final Space bottomSpace;
    /** The touch area of the check box. */
    public final View checkBox;

    public GroupHeaderViews(ConstraintLayout root, ImageView categoryArrow, TextView categoryName, ImageView checkedBox,
                            View fullBlackBg, ConstraintLayout groupItemLayout, View halfBlackBottom, View halfBlackTop,
                            ImageView ivHelp, ProgressBar progressBar, ImageView scanFinishIv, TextView sizeTv, Space topSpace,
                            View viewCheckboxClick) {
        this.root = root;
        this.expandIcon = categoryArrow;
        this.titleText = categoryName;
        this.levelIcon = checkedBox;
        this.middleDivider = fullBlackBg;
        this.checkboxArea = groupItemLayout;
        this.bottomDivider = halfBlackBottom;
        this.topDivider = halfBlackTop;
        this.selectIcon = ivHelp;
        this.progressBar = progressBar;
        this.unselectedIcon = scanFinishIv;
        this.sizeText = sizeTv;
        this.bottomSpace = topSpace;
        this.checkBox = viewCheckboxClick;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
