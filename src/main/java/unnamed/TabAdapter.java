/*
 * Turns open-tab records into tab-switcher cards. createItem inflates one card and keeps its views
 * in a TabItemViews. bindItem fills those views from a TabItem and hooks the card's close button
 * to the owning TabListView, so a close is passed back to the switcher by position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.browser.home.view.TabListView;

/**
 * Grid of open tabs in the tab switcher: snapshot, icon and title per tab, the current tab
 * marked. Tapping a tab selects it; its close button closes it (with undo).
 */
public final class TabAdapter extends BookmarkAdapter2 {
    public final TabListView owner;

    public TabAdapter(TabListView owner, ItemClickListener itemListener) {
        super(owner.getContext(), itemListener);
        this.owner = owner;
    }

    @Override
    public HasRootView createItem(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.browser_item_tab, parent, false);
        return new TabItemViews(view, view.findViewById(R.id.iv_tab_snapshot), view.findViewById(R.id.iv_tab_icon),
                view.findViewById(R.id.tv_tab_title), view.findViewById(R.id.iv_tab_close));
    }

    @Override
    public void bindItem(ItemViewHolder4 holder, Object item, int position) {
        // Items must be TabItem and holder.item must be the TabItemViews made by createItem; any
        // other type fails with a ClassCastException.
        TabItem tab = (TabItem) item;
        TabItemViews views = (TabItemViews) holder.item;
        views.title.setText(tab.title);
        if (tab.snapshot != null) {
            views.snapshot.setImageBitmap(tab.snapshot);
        } else {
            // Clearing the image keeps a reused card from showing another tab's snapshot when this
            // tab has none.
            views.snapshot.setImageDrawable(null);
        }
        views.icon.setImageBitmap(tab.icon);
        // Selection is set or cleared on every bind because cards are reused, so only the current
        // tab's card stays marked.
        views.root.setSelected(tab.current);
        views.close.setOnClickListener(v -> {
            // The position is read when the button is tapped, not captured at bind time, so it
            // stays right after other tabs move. A negative value means the holder is no longer
            // bound, and the tap is ignored.
            int index = holder.getBindingAdapterPosition();
            if (index >= 0) {
                owner.closeTab(index);
            }
        });
    }

    /** Views of one tab card (browser_item_tab). */
    public static final class TabItemViews implements HasRootView {
        public final View root;
        public final ImageView snapshot;
        public final ImageView icon;
        public final TextView title;
        public final View close;

        public TabItemViews(View root, ImageView snapshot, ImageView icon, TextView title, View close) {
            this.root = root;
            this.snapshot = snapshot;
            this.icon = icon;
            this.title = title;
            this.close = close;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
