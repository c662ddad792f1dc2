/*
 * Holds the views of one app row of the junk list so that its holder can read them as fields.
 * JunkAppHolder passes root to its base holder and wires checkbox to the check toggle.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import phonecleaner.cleaner.framework.widget.ExpandableLayout;

/** Views of an app row of the junk list (junk_app_item): the app and its cache files below it. */
public final class JunkAppViews {
    public final ConstraintLayout root;
    public final View bottomSpace;
    public final ExpandableLayout expandLayout;
    public final RecyclerView cacheFileList;
    public final ImageView checkbox;
    public final ImageView icon;
    public final TextView name;
    public final TextView size;
    public final TextView addedWhitelist;

    /**
     * Only stores each argument as given. Nothing is looked up or checked here, so the caller must
     * pass views from the same inflated row.
     */
    public JunkAppViews(ConstraintLayout root, View bottomSpace, ExpandableLayout expandLayout, RecyclerView cacheFileList,
                        ImageView checkbox, ImageView icon, TextView name, TextView size, TextView addedWhitelist) {
        this.root = root;
        this.bottomSpace = bottomSpace;
        this.expandLayout = expandLayout;
        this.cacheFileList = cacheFileList;
        this.checkbox = checkbox;
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.addedWhitelist = addedWhitelist;
    }
}
