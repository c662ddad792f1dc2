/*
 * Holds the views of one app row, as the constructor receives them. getRoot returns the outer
 * ConstraintLayout, for the code that attaches the row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one app row of the notification lock list (R.layout.item_noti_mian). */
public final class NotiViewHolder implements HasRootView {
    public final ConstraintLayout rootView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rowView;
    public final ViewGroup subListLayout;
    public final TextView titleView;

    public NotiViewHolder(ConstraintLayout rootView, AppCompatImageView iconView, ConstraintLayout rowView,
                          ViewGroup subListLayout, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.rowView = rowView;
        this.subListLayout = subListLayout;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
