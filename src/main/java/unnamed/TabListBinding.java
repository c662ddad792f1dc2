/*
 * Holds the tab switcher's views exactly as the caller passes them in, so the switcher code
 * reaches each one through a field instead of looking it up. getRoot hands out the top view to
 * meet the HasRootView contract.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the tab switcher (browser_view_tab_list).
 */
public final class TabListBinding implements HasRootView {
    public final View root;
    public final View backButton;
    public final View addButton;
    public final View deleteButton;
    public final RecyclerView recyclerView;
    public final View undoLayout;
    public final TextView messageText;
    public final View undoButton;

    public TabListBinding(View root, View backButton, View addButton, View deleteButton, RecyclerView recyclerView,
                          View undoLayout, TextView messageText, View undoButton) {
        this.root = root;
        this.backButton = backButton;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.undoLayout = undoLayout;
        this.messageText = messageText;
        this.undoButton = undoButton;
    }

    /**
     * Returns the same root view given to the constructor; nothing is inflated or looked up here.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
