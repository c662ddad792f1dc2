package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a checkable junk entry row: junk_app_file_item (kind 0, a cache file of an app) or
 * junk_item (kind 1, a plain entry).
 */
public final class CheckableViews {
    public final ConstraintLayout root;
    public final ImageView checkbox;
    public final ImageView icon;
    public final TextView name;
    public final TextView size;
    public final byte kind;

    public CheckableViews(ConstraintLayout root, ImageView checkbox, ImageView icon, TextView name, TextView size, byte kind) {
        this.root = root;
        this.checkbox = checkbox;
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.kind = kind;
    }
}
