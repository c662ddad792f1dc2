package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A row holder of a list: the adapter it belongs to and that adapter's items. */
public class ListHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.Adapter adapter;
    public final List items;

    public ListHolder(View itemView, RecyclerView.Adapter adapter, List items) {
        super(itemView);
        this.adapter = adapter;
        this.items = items;
    }

    /** The item of this row: the one at the row's adapter position. */
    public ListItem getItem() {
        return (ListItem) items.get(getAdapterPosition());
    }
}
