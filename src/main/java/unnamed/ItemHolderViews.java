package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of an APK row of the junk list (junk_apk_item). */
public final class ItemHolderViews {
    public final ConstraintLayout root;
    public final ImageView checkbox;
    public final ImageView icon;
    public final ConstraintLayout itemLayout;
    public final TextView name;
    public final TextView size;
    /** The "installed" line under the name. */
    public final View state;

    public ItemHolderViews(ConstraintLayout root, ImageView checkbox, ImageView icon, ConstraintLayout itemLayout,
                           TextView name, TextView size, View state) {
        this.root = root;
        this.checkbox = checkbox;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.name = name;
        this.size = size;
        this.state = state;
    }
}
