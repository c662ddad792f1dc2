/*
 * Binds bookmark entries to list rows: createItem inflates a row and wraps its icon, title, URL,
 * menu and check views in a holder, and bindItem fills that holder from a bookmark. Each row's
 * icon is loaded with Glide from a PNG in the activity's cache directory, keyed by the URL host.
 * selectionMode switches every row between a menu button and a check mark, and menu clicks and row
 * long-clicks go to listeners given the adapter, bookmark and position.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.talvelor.browser.bookmark.BookmarkActivity;

public final class BookmarkAdapter extends BookmarkAdapter2 {
    public final int iconSize;

    public final String cacheDirPath;

    public final ItemClickListener clickListener;

    public final ItemClickListener longClickListener;

    public boolean selectionMode;

    public BookmarkAdapter(BookmarkActivity activity, ItemClickListener listener, ItemClickListener clickListener, ItemClickListener longClickListener) {
        super(activity, listener);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Cached once so each bind builds icon paths without asking the activity again.
        cacheDirPath = activity.getCacheDir().getAbsolutePath();
        iconSize = DensityUtils.getDimensionPx(R.dimen.cm_dp_36);
    }

    @Override
    public final HasRootView createItem(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(R.layout.browser_item_bookmark, parent, false);
        return new BookmarkViewHolder(view, view.findViewById(R.id.iv_icon),
                view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_url),
                view.findViewById(R.id.iv_menu), view.findViewById(R.id.iv_check));
    }

    @Override
    public final void bindItem(ItemViewHolder4 holder, Object item, int pos) {
        BrowserBookmark bookmark = (BrowserBookmark) item;
        if (bookmark != null) {
            // Stores the current adapter position on the bookmark so the click listeners created
            // below work with the same position.
            bookmark.position = pos;
        }
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder.item;
        if (viewHolder == null) {
            return;
        }

        ShapeableImageView shapeableImageView = viewHolder.icon;
        View view = viewHolder.menuButton;
        View view2 = viewHolder.checkBox;
        viewHolder.title.setText(bookmark != null ? bookmark.title : null);
        viewHolder.url.setText(bookmark != null ? bookmark.url : null);

        // A null bookmark or URL becomes an empty string; that parses to a Uri with no host, so no
        // icon request is made and the icon view is left as it was.
        final String url = (bookmark != null ? bookmark.url : null) != null
                ? bookmark.url
                : "";

        Uri uri = Uri.parse(url);
        if (uri != null && uri.getHost() != null) {
            String host = uri.getHost();
            int hashCode = host != null ? host.hashCode() : 0;
            // The file name is the host's String hashCode, e.g. a host hashing to 12345 maps to
            // <cacheDir>/12345.png; negative hashes keep their minus sign.
            String path = cacheDirPath + "/" + hashCode + ".png";

            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(shapeableImageView).load(path);
            int i = iconSize;
            // Scaled to an iconSize square; a missing or unreadable file shows the history
            // drawable instead.
            requestBuilder.override(i, i).error(R.drawable.browser_ic_history).into(shapeableImageView);
        }

        if (selectionMode) {
            view2.setVisibility(0);
            // INVISIBLE rather than GONE, so the hidden view keeps its space and the row layout
            // does not shift when the mode toggles.
            view.setVisibility(4);
            view2.setSelected(bookmark != null && bookmark.selected);
        } else {
            view.setVisibility(0);
            view2.setVisibility(4);
        }

        view.setOnClickListener(new DispatchClickListener(this, bookmark, pos, (byte) 0));
        viewHolder.root.setOnLongClickListener(new BookmarkLongClickListener(this, bookmark, pos));
    }
}
