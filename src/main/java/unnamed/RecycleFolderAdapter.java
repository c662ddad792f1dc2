package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/**
 * The grid of the recycle bin: one thumbnail per file (FileEntry), with a check mark in select
 * mode for the files in the selection (PreviewDialogs.albumCache, keyed by path). A tap selects
 * or opens the file (DispatchClickListener); a long press outside select mode starts select mode
 * with that file and a drag selection from it.
 */
public final class RecycleFolderAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public RecycleFolderActivity host;
    public TypedWrapper itemListener;
    public boolean selectMode;
    public boolean searchMode;
    public boolean rtl;

    public RecycleFolderAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
        this.context = context;
    }

    /** True when the bin holds files and every one of them is selected. */
    public boolean isAllSelected() {
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (Object entry : items) {
            if (!PreviewDialogs.albumCache.containsKey(((FileEntry) entry).path)) {
                return false;
            }
        }
        return true;
    }

    public boolean hasSelection() {
        return !PreviewDialogs.albumCache.isEmpty();
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        FileEntry entry = (FileEntry) item;
        View row = holder.itemView;
        ImageView thumbnail = row.findViewById(R.id.iv_thumbnail);
        View check = row.findViewById(R.id.iv_check);
        com.bumptech.glide.Glide.with(row).load(entry.path).centerCrop()
                .placeholder(R.drawable.ic_media_thumb_error).error(R.drawable.ic_media_thumb_error)
                .into(thumbnail);
        check.setVisibility(selectMode && PreviewDialogs.albumCache.containsKey(entry.path) ? View.VISIBLE : View.GONE);
        row.setOnClickListener(new DispatchClickListener(this, entry, position, (byte) 7));
        row.setOnLongClickListener(v -> {
            RecycleFolderActivity activity = host;
            if (activity == null || selectMode) {
                return false;
            }
            activity.setSelectMode(true);
            selectMode = true;
            PreviewDialogs.albumCache.put(entry.path, entry.id);
            if (activity.touchHelper != null) {
                activity.touchHelper.select(position);
            }
            notifyDataSetChanged();
            return true;
        });
    }
}
