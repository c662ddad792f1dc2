package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;

/**
 * The grid of a private folder's files: one thumbnail per file (FileEntry), with a check mark in
 * select mode for the files in the selection (PreviewDialogs.albumCache, keyed by path). A tap
 * opens the file, or in select mode selects it or takes it out of the selection.
 */
public final class PagerHolder extends RecyclerView.Adapter<PagerHolder.FileHolder> {
    /** Guards the shared selection while the list is rebuilt. */
    public static final Object LOCK = new Object();

    public Activity activity;
    public ArrayList items = new ArrayList();
    /** The folder screen's listener: opens files and counts the selection. */
    public MultiActionListener listener;
    public boolean rtl;
    public boolean selectMode;

    public static final class FileHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final View check;

        public FileHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            check = itemView.findViewById(R.id.iv_check);
        }
    }

    /** True when the folder holds files and every one of them is selected. */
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

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.private_folder_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        FileEntry entry = (FileEntry) items.get(position);
        com.bumptech.glide.Glide.with(holder.itemView).load(entry.path).centerCrop()
                .placeholder(R.drawable.ic_media_thumb_error).error(R.drawable.ic_media_thumb_error)
                .into(holder.thumbnail);
        holder.check.setVisibility(selectMode && PreviewDialogs.albumCache.containsKey(entry.path) ? View.VISIBLE : View.GONE);
        if (!selectMode) {
            holder.itemView.setOnClickListener(new ClickActionListener(this, entry, (byte) 6));
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            if (PreviewDialogs.albumCache.containsKey(entry.path)) {
                PreviewDialogs.albumCache.remove(entry.path);
            } else {
                PreviewDialogs.albumCache.put(entry.path, entry.id);
            }
            listener.updateCounter(PreviewDialogs.albumCache.size(), isAllSelected());
            notifyItemChanged(position);
        });
    }
}
