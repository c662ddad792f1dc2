/*
 * Holds the five views of one row so binding code can reach them without looking them up again;
 * getRoot hands back the outer layout, which is the view the row is attached by.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one app row of the create/edit group screen (R.layout.item_create_group_app). */
public final class CreateGroupAppBinding implements HasRootView {
    public final ConstraintLayout root;
    public final ImageView deleteView;
    public final ImageView icon;
    public final TextView nameView;
    public final ConstraintLayout clickView;

    /**
     * Every argument is stored as given; nothing here checks for null.
     */
    public CreateGroupAppBinding(ConstraintLayout root, ImageView deleteView, ImageView icon, TextView nameView,
                                 ConstraintLayout clickView) {
        this.root = root;
        this.deleteView = deleteView;
        this.icon = icon;
        this.nameView = nameView;
        this.clickView = clickView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
