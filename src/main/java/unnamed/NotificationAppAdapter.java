/*
 * Shows AppItem entries in the same row layout that NotificationAdapter uses. A switch tap writes
 * the switch's checked state straight into the item's locked flag. setItems replaces the list and
 * redraws all rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps whose notifications can be locked, one row each (icon, name, lock switch on when the app
 * is locked). The selection listener hears which apps are picked; the dismiss callback closes the
 * screen's dialog.
 */
public final class NotificationAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items = new ArrayList();
    public SelectionListener selectionListener;
    public DismissCallback dismissCallback;

    public NotificationAppAdapter(Context context) {
        this.context = context;
    }

    /**
     * The apps are copied into items, so later changes to the caller's list do not show until
     * setItems runs again.
     */
    public void setItems(List<AppItem> apps) {
        items.clear();
        items.addAll(apps);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the layout that NotificationAdapter inflates for app rows, and the same AppRow
        // binding class.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_app, parent, false);
        return new ThemeViewHolder(new NotificationAdapter.AppRow(view, view.findViewById(R.id.iv_icon), view.findViewById(R.id.tv_name),
                view.findViewById(R.id.switch_lock), view.findViewById(R.id.tv_tip)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItem item = (AppItem) items.get(position);
        NotificationAdapter.AppRow row = (NotificationAdapter.AppRow) ((ThemeViewHolder) holder).binding;
        row.name.setText(item.getLabel());
        IconLoader.load(context, item.packageName, row.icon);
        row.lockSwitch.setChecked(item.locked);
        // The switch has already toggled when the click listener runs, so isChecked gives the new
        // state. Each bind replaces the listener, so a recycled row updates its current item.
        row.lockSwitch.setOnClickListener(v -> item.locked = row.lockSwitch.isChecked());
        // The shared layout has a tip view, which this list always hides.
        row.tip.setVisibility(View.GONE);
    }
}
