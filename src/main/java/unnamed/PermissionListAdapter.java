/*
 * Turns a list of permission rows into cards inflated from one layout. Each card shows an icon, a
 * title and a description, plus either a granted mark or an action button, chosen by the row's
 * granted flag. Tapping the button passes the row and its current position to the listener. The
 * adapter keeps the caller's list and reads granted and highlightedPosition at bind time, so a
 * change to either shows only after that row is bound again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.List;

/**
 * Rows of the security check: one per permission, with its state and a button that asks for it.
 * The row at {@link #highlightedPosition} is tinted to show which one the user is sent to.
 */
public final class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.Holder> {

    /** One permission row. */
    public static final class Item {
        public final int type;
        public final int iconRes;
        public final CharSequence title;
        public final CharSequence desc;
        /**
         * The only field that can change; it decides which of the state mark and the action button
         * a bound card shows.
         */
        public boolean granted;

        public Item(int type, int iconRes, CharSequence title, CharSequence desc) {
            this.type = type;
            this.iconRes = iconRes;
            this.title = title;
            this.desc = desc;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Item item, int position);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView desc;
        final TextView action;
        final ImageView state;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.permission_icon);
            title = itemView.findViewById(R.id.permission_title);
            desc = itemView.findViewById(R.id.permission_desc);
            action = itemView.findViewById(R.id.permission_action);
            state = itemView.findViewById(R.id.permission_state);
        }
    }

    public final List<Item> items;
    public final OnItemClickListener listener;
    /**
     * -1 matches no position, so no card is tinted until a caller sets a row.
     */
    public int highlightedPosition = -1;

    /**
     * Stores the caller's list itself, so later edits to it are read on the next bind and on each
     * click.
     */
    public PermissionListAdapter(List<Item> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_permission, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Item item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        holder.desc.setText(item.desc);
        // The mark and the button are shown one at a time: a granted row hides its button, so it
        // cannot be asked for again.
        holder.state.setVisibility(item.granted ? View.VISIBLE : View.GONE);
        holder.action.setVisibility(item.granted ? View.GONE : View.VISIBLE);
        // The background is set on every bind, tinted or not, because a recycled card keeps the
        // color of the row it showed before.
        holder.itemView.setBackgroundColor(holder.itemView.getContext().getColor(
                position == highlightedPosition ? R.color.color_29CDD6FF : R.color.bg_card_view));
        holder.action.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bind, since rows may have
            // moved since then; it is NO_POSITION when the row was removed or is waiting for
            // layout.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(items.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
