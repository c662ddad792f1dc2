/*
 * RecyclerView holder for one item view, with a public item field the constructor leaves null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public HasRootView item;

    public ItemViewHolder4(View view) {
        super(view);
    }
}
