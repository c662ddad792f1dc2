/*
 * items is a flat list of MediaItem entries, both headers and apps. getItemViewType picks the
 * layout from isHeader, and onBindViewHolder fills the row and attaches two ClickHandlers. Those
 * handlers capture the item, the row and the position at bind time. updateItems replaces the whole
 * list. removeItem drops one entry and rebinds the rows after it so their captured positions move
 * down. Only the first app position can show the tip.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the notification lock manager: section headers and apps, each app with its lock
 * switch. The switch (ClickHandler kind 0) and a tap on the row (kind 1) call handleItem, which
 * flips the app and reports it to the selection listener.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_APP = 1;

    public final Context context;
    /**
     * Raw list: getItemViewType and onBindViewHolder cast each entry to MediaItem, so any other
     * type throws ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    public final boolean showSystem;
    public final boolean showGrid;
    public MultiCallbackAdapter selection;
    public ItemHandler itemHandler;
    public NotificationLockItemListener itemListener;
    public ManagerCallback callback;
    /** The first locked app shows a tip until the user has seen it. */
    public boolean showTip;
    /**
     * Set to true once a tip row is bound; nothing in this class resets it.
     */
    public boolean tipShowing;

    /**
     * A null list leaves items empty. Otherwise its elements are copied, so later changes to the
     * caller's list are not seen.
     */
    public NotificationAdapter(NotificationLockManagerActivity activity, List list, boolean showSystem, boolean showGrid) {
        this.context = activity;
        this.showSystem = showSystem;
        this.showGrid = showGrid;
        if (list != null) {
            items.addAll(list);
        }
    }

    /**
     * list must be non-null, since addAll throws on null.
     */
    public void updateItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * indexOf matches by equals and removes only the first match; an item not in the list changes
     * nothing.
     */
    public void removeItem(Object item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            // Rebinds the rows from index on, so their ClickHandlers get the shifted positions.
            notifyItemRangeChanged(index, items.size());
        }
    }

    /** Flips the app's lock and tells the listeners. */
    public void handleItem(MediaItem item, HasRootView row, int position) {
        // Flips the item first, then sets the switch from it, so the switch matches whether the
        // switch itself or the row was tapped.
        item.selected = !item.selected;
        ((AppRow) row).lockSwitch.setChecked(item.selected);
        // The three listeners are each optional and are called in this order: selection, then
        // itemHandler, then itemListener.
        if (selection != null) {
            selection.onItemSelected(item);
        }
        if (itemHandler != null) {
            itemHandler.onItemHandled(item, position);
        }
        if (itemListener != null) {
            itemListener.onItemChanged(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((MediaItem) items.get(position)).isHeader ? TYPE_HEADER : TYPE_APP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_notification_app_header, parent, false);
            return new ThemeViewHolder(new HeaderRow(view, view.findViewById(R.id.tv_header)));
        }
        View view = inflater.inflate(R.layout.item_notification_app, parent, false);
        return new ThemeViewHolder(new AppRow(view, view.findViewById(R.id.iv_icon), view.findViewById(R.id.tv_name),
                view.findViewById(R.id.switch_lock), view.findViewById(R.id.tv_tip)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = (MediaItem) items.get(position);
        HasRootView binding = ((ThemeViewHolder) holder).binding;
        // A header row only shows the name; it gets no click handlers.
        if (binding instanceof HeaderRow) {
            ((HeaderRow) binding).title.setText(item.appName);
            return;
        }
        AppRow row = (AppRow) binding;
        row.name.setText(item.appName);
        IconLoader.load(context, item.packageName, row.icon);
        row.lockSwitch.setChecked(item.selected);
        // Only the first non-header entry shows the tip; for [header, app, app] that is position
        // 1.
        boolean tip = showTip && position == firstAppPosition();
        if (tip) {
            tipShowing = true;
        }
        // Visibility is set both ways because recycled rows may still show a tip from an earlier
        // bind.
        row.tip.setVisibility(tip ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind, so a recycled row never acts on its previous item.
        row.lockSwitch.setOnClickListener(new ClickHandler(this, item, row, position, (byte) 0));
        row.root.setOnClickListener(new ClickHandler(this, item, row, position, (byte) 1));
    }

    /**
     * A linear scan on every app bind; it returns -1 when every entry is a header, and then no row
     * shows a tip.
     */
    private int firstAppPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (!((MediaItem) items.get(i)).isHeader) {
                return i;
            }
        }
        return -1;
    }

    /** A section title row. */
    public static final class HeaderRow implements HasRootView {
        public final View root;
        public final TextView title;

        public HeaderRow(View root, TextView title) {
            this.root = root;
            this.title = title;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** An app row. */
    public static final class AppRow implements HasRootView {
        public final View root;
        public final ImageView icon;
        public final TextView name;
        public final SwitchCompat lockSwitch;
        public final View tip;

        public AppRow(View root, ImageView icon, TextView name, SwitchCompat lockSwitch, View tip) {
            this.root = root;
            this.icon = icon;
            this.name = name;
            this.lockSwitch = lockSwitch;
            this.tip = tip;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
