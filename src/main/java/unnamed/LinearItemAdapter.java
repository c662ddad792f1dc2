package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Base of the list adapters whose rows the spacing decoration lays out; {@link #items} are the rows. */
public abstract class LinearItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
