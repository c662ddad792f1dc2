/*
 * RecyclerView adapter that shows color swatches from a list of color strings and marks the one
 * matching the saved theme color. The viewType byte fixed at construction picks the holder class:
 * 0 makes and binds ColorViewHolder, and any other value makes and binds ThemeViewHolder. Both
 * paths inflate the same layout through inflateItemHolder and fill it through bindItem. Items are
 * replaced, removed or set in place through methods that keep the list and the adapter's change
 * notifications in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ColorAdapter extends RecyclerView.Adapter {

    /**
     * Final mode value that decides holder creation and binding for the adapter's whole life.
     */
    public final byte viewType;
    public final ArrayList items;

    /**
     * Every mode starts with an empty list, which is filled later by replaceItems or setItem.
     */
    public ColorAdapter(byte viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                items = new ArrayList();
                break;
            default:

                this.items = new ArrayList();
                break;
        }
    }


    /**
     * Uses Glide to load the color into the background as a ColorDrawable with corners rounded by
     * the dp_30 dimension. The select icon and stroke are shown only when the current theme name
     * equals the name from StringUtils.decodeString, compared case-sensitively, and this color
     * equals the stored theme color; otherwise both are GONE. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void bindItem(HasRootView binding, int position, Object item, int viewType) {

        ColorItemBinding gradientBinding = (ColorItemBinding) binding;
        String color = (String) item;

        View iconSelect = gradientBinding.iconSelect;
        View strokeSelect = gradientBinding.strokeSelect;

        color.getClass();
        com.bumptech.glide.Glide.with(LockApplication.instance)
                .load(new ColorDrawable(Color.parseColor(color)))
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) (LockApplication.instance.getResources().getDimension(R.dimen.dp_30))))
                .into(gradientBinding.background);
        {
            String theme = LockPrefs.getInstance().getCurrentThemeName(LockApplication.instance);
            if (kotlin.text.StringsKt.equals(theme, StringUtils.decodeString("", ""), false) && color.equals(LockPrefs.getInstance().getThemeColor(LockApplication.instance))) {
                iconSelect.setVisibility(View.VISIBLE);
                strokeSelect.setVisibility(View.VISIBLE);
            } else {
                iconSelect.setVisibility(View.GONE);
                strokeSelect.setVisibility(View.GONE);
            }
        }

        // Each bind replaces the row's click listener with one that holds this position and color.
        gradientBinding.root.setOnClickListener(new DispatchClickListener(this, position, color, (byte) 2));
    }

    /**
     * The index is looked up before removal, because it cannot be found once the item is gone. A
     * null or absent item changes nothing. Example: removing index 2 of 5 notifies a removal at 2,
     * then a range change from 2 spanning getItemCount(), which is now 4.
     */
    public void removeItem(Object obj) {
        if (obj != null) {
            int indexOf = items.indexOf(obj);
            boolean isRemove = items.remove(obj);
            if (isRemove) {
                notifyItemRemoved(indexOf);
                notifyItemRangeChanged(indexOf, getItemCount());
            }
        }
    }

    /**
     * Inflates the row without attaching it to the parent, then looks up the three image views in
     * order. The id variable always holds the view being searched, so the error names the first
     * one that is missing. When a view is missing, the resource name is passed to
     * Preconditions3.reportError, and if that returns, null is returned.
     */
    public HasRootView inflateItemHolder(LayoutInflater inflater, ViewGroup parentView) {

        parentView.getClass();
        View itemView = inflater.inflate(R.layout.item_custom_theme_color, parentView, false);

        int id = R.id.background;
        AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(id, itemView);
        if (background != null) {
            id = R.id.iv_icon_select;
            AppCompatImageView iconSelect = (AppCompatImageView) ViewBindings.findChildViewById(id, itemView);
            if (iconSelect != null) {
                id = R.id.iv_stroke_select;
                AppCompatImageView strokeSelect = (AppCompatImageView) ViewBindings.findChildViewById(id, itemView);
                if (strokeSelect != null) {
                    return new ColorItemBinding((ConstraintLayout) itemView, background, iconSelect, strokeSelect);
                }
            }
        }
        String noViewFound = itemView.getResources().getResourceName(id);
        Preconditions3.reportError(StringUtils.decodeString("", "").concat(noViewFound));

        return null;
    }

    public ColorViewHolder createAdapterViewHolder(ViewGroup parentView, int viewType) {

        parentView.getClass();
        Context context = parentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.getClass();
        HasRootView binding = inflateItemHolder(inflater, parentView);
        return new ColorViewHolder(binding);
    }

    /**
     * Replaces an item as a notified removal followed by a notified insertion. An index outside 0
     * to size-1 is ignored. Example: with 3 items, setItem(1, x) removes index 1, inserts x there,
     * then marks positions from 1 onward as changed.
     */
    public void setItem(int position, Object obj) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            items.add(position, obj);
            notifyItemInserted(position);
            notifyItemRangeChanged(position, items.size());
        }
    }


    /**
     * A null or empty collection returns without touching the list, so this method cannot clear
     * the adapter. Otherwise all old rows are removed in one notification and the new rows
     * inserted in another.
     */
    public final void replaceItems(Collection newItems) {

        byte viewType = this.viewType;
        ArrayList items = this.items;

        switch (viewType) {
            case 0:
                if (newItems == null || newItems.isEmpty()) {
                    return;
                }
                int previousItemCount = items.size();
                items.clear();
                notifyItemRangeRemoved(0, previousItemCount);
                items.addAll(newItems);
                notifyItemRangeInserted(0, newItems.size());
                break;
            default:
                if (newItems == null || newItems.isEmpty()) {
                    return;
                }
                previousItemCount = items.size();
                items.clear();
                notifyItemRangeRemoved(0, previousItemCount);
                items.addAll(newItems);
                notifyItemRangeInserted(0, newItems.size());
                break;
        }
    }

    @Override
    public int getItemCount() {
        byte viewType = this.viewType;
        ArrayList items = this.items;
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * In mode 0 the adapter's reported view type is passed to bindItem. Every other mode passes 0.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte viewType = this.viewType;
        ArrayList items = this.items;
        switch (viewType) {
            case 0:
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                colorViewHolder.getClass();
                bindItem(colorViewHolder.binding, position, items.get(position), getItemViewType(position));
                break;
            default:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
                themeViewHolder.getClass();
                bindItem(themeViewHolder.binding, position, items.get(position), 0);
                break;
        }
    }

    /**
     * RecyclerView's viewType argument is passed on only in mode 0. Other modes wrap the same
     * inflated binding in a ThemeViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        switch (this.viewType) {
            case 0:
                return createAdapterViewHolder(parentView, viewType);
            default:

                parentView.getClass();
                Context context = parentView.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                inflater.getClass();

                HasRootView binding = inflateItemHolder(inflater, parentView);
                return new ThemeViewHolder(binding);
        }
    }
}
