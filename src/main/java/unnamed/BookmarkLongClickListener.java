/*
 * Turns a long press on one bookmark row into a call to the adapter's long-click listener, passing
 * that row's bookmark and position.
 */
package unnamed;

import android.view.View;

/**
 * Long press on a bookmark row: handed to the adapter's long-click listener.
 */
public final class BookmarkLongClickListener implements View.OnLongClickListener {
    public final BookmarkAdapter adapter;
    public final BrowserBookmark bookmark;
    public final int position;

    public BookmarkLongClickListener(BookmarkAdapter adapter, BrowserBookmark bookmark, int position) {
        this.adapter = adapter;
        this.bookmark = bookmark;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The listener is read at press time, so one set later still applies. Returning false
        // leaves the press unconsumed.
        if (adapter.longClickListener == null) {
            return false;
        }
        adapter.longClickListener.onItemClick(view, bookmark, position);
        return true;
    }
}
