package unnamed;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The grid of apps to pick for locking. Items whose {@code hidden} flag is set are category
 * titles; the others are apps, ticked when {@code favorite} is set. A tap on an app flips its
 * tick and is then passed to {@link #listener}. While {@link #searchKeyword} is set, the part of
 * each app name that matches it is highlighted.
 */
public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.Holder> {
    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_APP = 1;

    public final Activity activity;
    public List items;
    public String searchKeyword;
    public ItemClickListener listener;

    public AppGridAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /** The app or category title at the position, or null outside the list. */
    public AppItem getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return (AppItem) items.get(position);
    }

    /** True where a run of apps ends: outside the list or at a category title. */
    public boolean isSectionEnd(int position) {
        AppItem item = getItem(position);
        return item == null || item.hidden;
    }

    /** The adapter position of a list position; the grid shows the list one to one. */
    public int getAdapterPos(int position) {
        return position;
    }

    /** Unticks every app. */
    public void clearSelection() {
        if (items == null) {
            return;
        }
        for (Object entry : items) {
            ((AppItem) entry).favorite = false;
        }
        notifyDataSetChanged();
    }

    public void clearSearch() {
        searchKeyword = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AppItem item = getItem(position);
        return item != null && item.hidden ? TYPE_CATEGORY : TYPE_APP;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CATEGORY) {
            return new Holder(inflater.inflate(R.layout.item_app_lock_category, parent, false));
        }
        return new Holder(inflater.inflate(R.layout.item_multi_lock_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppItem item = getItem(position);
        if (item == null) {
            return;
        }
        if (item.hidden) {
            holder.categoryView.setText(item.getCategoryTitleRes());
            return;
        }
        IconLoader.load(activity, item.packageName, holder.iconView);
        holder.nameView.setText(highlight(item.getLabel()));
        holder.checkView.setSelected(item.favorite);
        holder.itemView.setOnClickListener(v -> onAppClicked(v, holder.getBindingAdapterPosition()));
    }

    private void onAppClicked(View view, int position) {
        AppItem item = getItem(position);
        if (item == null || item.hidden) {
            return;
        }
        item.favorite = !item.favorite;
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemClick(view, item, position);
        }
    }

    private CharSequence highlight(String label) {
        if (label == null || TextUtils.isEmpty(searchKeyword)) {
            return label;
        }
        int start = label.toLowerCase(Locale.getDefault()).indexOf(searchKeyword.toLowerCase(Locale.getDefault()));
        if (start < 0) {
            return label;
        }
        SpannableString text = new SpannableString(label);
        int color = activity.getResources().getColor(R.color.primary_color, activity.getTheme());
        text.setSpan(new ForegroundColorSpan(color), start, start + searchKeyword.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView categoryView;
        final ImageView iconView;
        final TextView nameView;
        final View checkView;

        Holder(View itemView) {
            super(itemView);
            categoryView = itemView.findViewById(R.id.app_category);
            iconView = itemView.findViewById(R.id.app_icon);
            nameView = itemView.findViewById(R.id.app_name);
            checkView = itemView.findViewById(R.id.app_check);
        }
    }
}
