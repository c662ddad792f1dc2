/*
 * View holder for an item view that also has a public recyclerView field, which the constructor
 * leaves null for callers to set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public RecyclerItemViewHolder(View view) {
        super(view);
    }
}
