/*
 * The adapter splits a flat item list into pages and binds each page as a nested grid
 * RecyclerView. Page p covers items [p·pageSize, min(p·pageSize + pageSize, size)). The page count
 * is passed in rather than derived from the items, so a page beyond the data binds an empty grid.
 * The constructor clamps columns, pageSize and pageCount to at least 1.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;

import java.util.ArrayList;

public final class ColorThemePagerAdapter extends RecyclerView.Adapter {

    public final ThemeActivity activity;
    public final MultiActionLambda listener;
    public final ArrayList items;
    public final int columns;
    public final int pageSize;
    public final int pageCount;

    public ColorThemePagerAdapter(
            ThemeActivity activity,
            ArrayList items,
            int columns,
            int pageSize,
            int pageCount,
            MultiActionLambda listener) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.columns = Math.max(1, columns);
        this.pageSize = Math.max(1, pageSize);
        this.pageCount = Math.max(1, pageCount);
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With pageSize 6 and 14 items, page 2 gives start 12 and end 14, so it holds two items.
        // Page 3 gives start 18, which is past the end, so the page is empty.
        int start = this.pageSize * position;
        int end = Math.min(this.pageSize + start, this.items.size());
        ArrayList pageItems = new ArrayList<>();
        if (start < end) {
            // The subList view is copied into a new ArrayList so that a later structural change to
            // items cannot invalidate this page's data.
            pageItems.addAll(this.items.subList(start, end));
        }
        RecyclerView rv = ((RecyclerItemViewHolder) holder).recyclerView;
        rv.setNestedScrollingEnabled(false);
        rv.setClipToPadding(false);
        // Horizontal padding is set to zero while the inflated top and bottom padding are kept.
        rv.setPadding(0, rv.getPaddingTop(), 0, rv.getPaddingBottom());
        // The item callback is given the page's start index along with the adapter.
        rv.setAdapter(new ColorThemeItemAdapter(pageItems, new PageItemCallback(this, start, (byte) 0)));
        rv.setLayoutManager(new ColorGridLayoutManager(this.columns));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to a RecyclerView. The decoration and layout listener are
        // added once per created holder, not on every bind.
        RecyclerView rv = (RecyclerView) LayoutInflater.from(this.activity).inflate(R.layout.item_color_theme_page, parent, false);
        rv.addItemDecoration(new ColorPageRecyclerCallback(this, (byte) 0));
        rv.addOnLayoutChangeListener(new LayoutChangeDispatcher(rv, (byte) 1));
        RecyclerItemViewHolder holder = new RecyclerItemViewHolder(rv);
        holder.recyclerView = (RecyclerView) rv.findViewById(R.id.color_page_rv);
        return holder;
    }
}
