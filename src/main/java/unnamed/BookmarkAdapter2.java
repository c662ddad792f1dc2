package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the browser's lists (bookmarks, history, tabs). It keeps the items, builds a
 * row from the subclass's binding and reports row taps to itemListener.
 */
public abstract class BookmarkAdapter2 extends RecyclerView.Adapter<ItemViewHolder4> {
    public final Context context;
    public final ItemClickListener itemListener;
    public ArrayList items;

    public BookmarkAdapter2(Context context, ItemClickListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    /** Creates the row binding for one item view. */
    public abstract HasRootView createItem(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindItem(ItemViewHolder4 holder, Object item, int position);

    /** Makes sure the item list exists before it is read or changed. */
    public final void prepare() {
        if (items == null) {
            items = new ArrayList();
        }
    }

    /** Replaces all items with a copy of list and redraws the rows. */
    public final void setData(List list) {
        prepare();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void removeItem(int position) {
        prepare();
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
        HasRootView item = createItem(LayoutInflater.from(parent.getContext()), parent);
        ItemViewHolder4 holder = new ItemViewHolder4(item.getRoot());
        holder.item = item;
        if (itemListener != null) {
            item.getRoot().setOnClickListener(new HomeClickListener((BookmarkAdapter2) this));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder4 holder, int position) {
        holder.itemView.setTag(R.id.item_position, position);
        bindItem(holder, items.get(position), position);
    }
}
