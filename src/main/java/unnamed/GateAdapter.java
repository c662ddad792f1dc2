/*
 * Shows site shortcuts as grid cells. createItem inflates one browser_item_gate cell and wraps its
 * icon and name views in a GateViews. bindItem then fills those views from the row's GateItem.
 * Both steps follow the hooks of BookmarkAdapter2, which also gets the click listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Grid of site shortcuts (GateItem) on the browser's home page; a tap opens the site.
 */
public final class GateAdapter extends BookmarkAdapter2 {

    public GateAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public HasRootView createItem(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.browser_item_gate, parent, false);
        // The layout is inflated with attachToRoot false, so parent only supplies layout params
        // and the cell is not added to it here.
        return new GateViews(view, view.findViewById(R.id.iv_gate_icon), view.findViewById(R.id.tv_gate_name));
    }

    @Override
    public void bindItem(ItemViewHolder4 holder, Object item, int position) {
        // Both casts assume every item is a GateItem and every holder item was made by createItem;
        // anything else throws ClassCastException.
        GateItem gate = (GateItem) item;
        GateViews views = (GateViews) holder.item;
        views.icon.setImageResource(gate.iconRes);
        views.name.setText(gate.name);
    }

    /** Views of one shortcut cell (browser_item_gate). */
    public static final class GateViews implements HasRootView {
        public final View root;
        public final ImageView icon;
        public final TextView name;

        public GateViews(View root, ImageView icon, TextView name) {
            this.root = root;
            this.icon = icon;
            this.name = name;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
