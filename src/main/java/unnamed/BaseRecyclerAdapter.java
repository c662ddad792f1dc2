package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the simple list adapters: one row layout (layoutId) for a list of items. Subclasses
 * fill a row in convert; the rows are ItemViewHolders unless onCreateViewHolder is overridden.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {
    /** The host activity, or null when the adapter was made with another context. */
    public final Activity activity;
    public final Context baseContext;
    public final int layoutId;
    public List items;

    public BaseRecyclerAdapter(Context context, int layoutId, List items) {
        this.baseContext = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.layoutId = layoutId;
        this.items = items;
    }

    /** Fills the row of the item at position. */
    public abstract void convert(ItemViewHolder holder, Object item, int position);

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert((ItemViewHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
