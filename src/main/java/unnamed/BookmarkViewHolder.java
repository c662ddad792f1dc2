/*
 * Keeps the views of one bookmark row in final fields, set once, so binding a bookmark fills the
 * icon, texts, menu button and check box directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of one bookmark row (browser_item_bookmark).
 */
public final class BookmarkViewHolder implements HasRootView {
    public final View root;
    public final ShapeableImageView icon;
    public final TextView title;
    public final TextView url;
    public final View menuButton;
    public final View checkBox;

    public BookmarkViewHolder(View root, ShapeableImageView icon, TextView title, TextView url, View menuButton, View checkBox) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.url = url;
        this.menuButton = menuButton;
        this.checkBox = checkBox;
    }

    /**
     * Returns root. When a HasRootView comes from createItem, BookmarkAdapter2.onCreateViewHolder
     * wraps this view in a holder and gives it the click listener.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
