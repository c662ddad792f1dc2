package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The app list shown after the lock was set up: category titles (items with {@code hidden} set)
 * followed by their apps, ticked when {@code favorite} is set. A tap on an app flips it and tells
 * {@link #listener}; a tap on a category title ticks or unticks all its apps and tells
 * {@link #tagged}.
 */
public final class ListAdapterHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The change payload that rebinds only the tick of a row. */
    public static final String changePayload = "check_changed";
    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_APP = 1;

    public final List<AppItem> items;
    public TaggedAction listener;
    public TaggedAction tagged;

    public ListAdapterHolder(List<AppItem> items) {
        this.items = items;
    }

    /** True when every app of the category is ticked. */
    public boolean matchesCategory(AppCategory category) {
        boolean any = false;
        for (AppItem item : items) {
            if (!item.hidden && item.category == category) {
                if (!item.favorite) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    /** True when the category's title shows all its apps ticked, so a tap unticks them. */
    public boolean isCategoryCollapsed(AppCategory category) {
        return matchesCategory(category);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).hidden ? TYPE_CATEGORY : TYPE_APP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CATEGORY) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_app_lock_category, parent, false));
        }
        return new ItemViewHolder3(inflater.inflate(R.layout.item_lock_app, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItem item = items.get(position);
        View view = holder.itemView;
        if (item.hidden) {
            ((TextView) view.findViewById(R.id.app_category)).setText(item.getCategoryTitleRes());
            view.setOnClickListener(new ClickDispatcher(this, item, holder, (byte) 1));
            return;
        }
        IconLoader.load(view.getContext(), item.packageName, (ImageView) view.findViewById(R.id.app_icon));
        ((TextView) view.findViewById(R.id.app_name)).setText(item.getLabel());
        view.findViewById(R.id.app_lock).setSelected(item.favorite);
        view.setOnClickListener(new ClickActionListener(this, holder, (byte) 5));
    }
}
