/*
 * Shows each LockInfo in items as an inflated icon cell with its icon resource, label and selected
 * state. A tap goes to an ActionClickListener2 of kind 1 that holds the item and this adapter; the
 * activity is reached through holderRef.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FakeIconActivity;

/**
 * The grid of launcher icons on the disguise screen. A tap selects the icon
 * (ActionClickListener2, action 1) and tells the screen through holderRef.
 */
public final class FakeIconAdapter extends RecyclerView.Adapter<FakeIconAdapter.Holder> {
    public final List items;
    /**
     * lazyOf makes a Lazy that already holds the activity, so reading it never runs an
     * initializer.
     */
    public final kotlin.Lazy<FakeIconActivity> holderRef;

    public FakeIconAdapter(FakeIconActivity activity, List items) {
        this.items = items;
        this.holderRef = kotlin.LazyKt.lazyOf(activity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fake_icon, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every element must be a LockInfo, or this cast throws ClassCastException.
        LockInfo item = (LockInfo) items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.name.setText(item.getLabel());
        // Selection is set from the item on each bind, so a recycled cell does not keep the
        // previous item's highlight.
        holder.itemView.setSelected(item.selected);
        // A new listener on each bind ties the tap to the item now bound, not the one the cell
        // first showed.
        holder.itemView.setOnClickListener(new ActionClickListener2(item, this, (byte) 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.fake_icon_image);
            name = itemView.findViewById(R.id.fake_icon_name);
        }
    }
}
