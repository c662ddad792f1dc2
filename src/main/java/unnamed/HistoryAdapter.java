/*
 * Builds history rows on top of BookmarkAdapter2. createItem inflates a row and wraps its views in
 * HistoryViews. bindItem fills those views from a BrowserHistory entry, loads a cached site icon
 * with Glide and wires the delete button. The icon's file location and decode size come from
 * cacheDirPath and iconSize, both read once in the constructor.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.bumptech.glide.Glide;

import com.talvelor.browser.history.HistoryActivity;

/**
 * Rows of the browser history: site icon, title and address. A tap reopens the page
 * (itemListener); the delete button removes the entry (clickListener).
 */
public final class HistoryAdapter extends BookmarkAdapter2 {
    public final ItemClickListener clickListener;
    /**
     * The absolute cache directory path is read once, so each bind only appends a file name to it.
     */
    private final String cacheDirPath;
    private final int iconSize;

    public HistoryAdapter(HistoryActivity activity, ItemClickListener itemListener, ItemClickListener clickListener) {
        super(activity, itemListener);
        this.clickListener = clickListener;
        this.cacheDirPath = activity.getCacheDir().getAbsolutePath();
        // The icon edge in pixels. Glide decodes the cached icon at this square size.
        this.iconSize = activity.getResources().getDimensionPixelSize(R.dimen.cm_dp_36);
    }

    @Override
    public HasRootView createItem(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.browser_item_history, parent, false);
        // This HistoryViews is what bindItem later casts holder.item back to, so the holder's item
        // must be this type.
        return new HistoryViews(view, view.findViewById(R.id.iv_icon), view.findViewById(R.id.tv_title),
                view.findViewById(R.id.tv_url), view.findViewById(R.id.iv_delete));
    }

    @Override
    public void bindItem(ItemViewHolder4 holder, Object item, int position) {
        BrowserHistory history = (BrowserHistory) item;
        HistoryViews views = (HistoryViews) holder.item;
        views.title.setText(history.title);
        views.url.setText(history.url);
        // Site icons are cached as <cacheDir>/<host hash>.png when a page reports its icon.
        String host = Uri.parse(history.url == null ? "" : history.url).getHost();
        // With no host there is no icon file name to build, so the row shows the default history
        // drawable.
        if (host != null) {
            // The file is named after the host's hashCode. If the file is missing or fails to
            // load, Glide's error drawable browser_ic_history is shown instead.
            Glide.with(views.icon).load(cacheDirPath + "/" + host.hashCode() + ".png")
                    .override(iconSize, iconSize).error(R.drawable.browser_ic_history).into(views.icon);
        } else {
            views.icon.setImageResource(R.drawable.browser_ic_history);
        }
        // The listener is replaced on every bind, so a recycled row passes the entry and position
        // it now shows to DispatchClickListener, with kind 5.
        views.delete.setOnClickListener(new DispatchClickListener(this, history, position, (byte) 5));
    }

    /** Views of one history row (browser_item_history). */
    public static final class HistoryViews implements HasRootView {
        public final View root;
        public final ImageView icon;
        public final TextView title;
        public final TextView url;
        public final View delete;

        public HistoryViews(View root, ImageView icon, TextView title, TextView url, View delete) {
            this.root = root;
            this.icon = icon;
            this.title = title;
            this.url = url;
            this.delete = delete;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
