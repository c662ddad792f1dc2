package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An app row (item_lock_app) of the app list shown after the lock was set up. */
public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
