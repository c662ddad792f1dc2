/*
 * Binds hidden media items from a shared list into RecyclerView preview cards. For each item it
 * shows one of three things: a video duration badge, an audio cover with duration text, or a
 * Glide-loaded thumbnail. Video durations are shared across adapters through
 * VideoGridAdapter.durationCache and the static loadingPaths map, which lets only one background
 * lookup be queued per path. Audio duration and cover arrive later through AudioCache callbacks
 * that hold the item and the holder. Clicks on the selection control and the thumbnail go to
 * wrapper listeners built with this adapter and the item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class HiddenFilePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final HideFileListAction clickListener;
    public final HideFileListAction selectListener;
    /**
     * Raw list whose entries are cast to MediaItem2 when bound. getItemCount reads its size, so it
     * must not be null.
     */
    public ArrayList items;
    /**
     * Compared against each item's path; the title view is shown only for an item whose path
     * equals it.
     */
    public String keyword;
    /**
     * Static, so every adapter instance shares it. A path is inserted before its duration task is
     * queued, and the putIfAbsent check skips queuing while the path is present.
     */
    public static final ConcurrentHashMap loadingPaths = new ConcurrentHashMap();

    public HiddenFilePreviewAdapter(Context context, ArrayList arrayList, HideFileListAction hideFileListAction, HideFileListAction hideFileListAction2) {
        this.context = context;
        this.items = arrayList;
        this.clickListener = hideFileListAction;
        this.selectListener = hideFileListAction2;
        this.keyword = "";
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder iVar, int i) {
        HiddenFileHolder itemViewHolder = (HiddenFileHolder) iVar;
        CardView cardView = itemViewHolder.cardView;
        ImageView imageView2 = itemViewHolder.audioIcon;
        ImageView imageView3 = itemViewHolder.thumbView;
        AppCompatTextView appCompatTextView2 = itemViewHolder.durationView;
        // A position outside the list leaves the recycled holder showing whatever it was last
        // bound to, instead of throwing.
        if (i < this.items.size() && i >= 0) {
            MediaItem2 mediaItem = (MediaItem2) this.items.get(i);
            if (mediaItem.isVideo()) {
                appCompatTextView2.setVisibility(View.VISIBLE);
                appCompatTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vault_video_s, 0, 0, 0);
                // A zero duration is treated as unknown. The formatted zero is shown as a
                // placeholder and, for a nonempty path, one lookup is queued on executor 4.
                if (mediaItem.duration == 0) {
                    appCompatTextView2.setText(AudioCache.formatDuration(Integer.parseInt(String.valueOf(0))));
                    if (!TextUtils.isEmpty(mediaItem.path) && loadingPaths.putIfAbsent(mediaItem.path, Boolean.TRUE) == null) {
                        ThreadUtils.getExecutor(4).execute(new TaskRunnable6(mediaItem.path, mediaItem, itemViewHolder, this, (byte) 5));
                    }
                } else if (VideoGridAdapter.durationCache.get(mediaItem.path) == null) {
                    appCompatTextView2.setText(AudioCache.formatDuration(Integer.parseInt(String.valueOf(mediaItem.duration))));
                    VideoGridAdapter.durationCache.put(mediaItem.path, mediaItem.duration);
                } else {
                    // When a cache entry exists, the cached value wins over the item's own
                    // duration. The getClass call throws if the entry vanished between the two
                    // reads.
                    Object obj = VideoGridAdapter.durationCache.get(mediaItem.path);
                    obj.getClass();
                    appCompatTextView2.setText(AudioCache.formatDuration(Integer.parseInt(String.valueOf(((Number) obj).intValue()))));
                }
            } else {
                appCompatTextView2.setVisibility(View.GONE);
            }
            Preconditions4.setViewVisible(itemViewHolder.titleView, AppUtils3.objectsEqual(mediaItem.path, this.keyword));
            // Reset on every bind because holders are recycled; only the audio branch turns the
            // icon back on.
            imageView2.setVisibility(View.GONE);
            if (mediaItem.isAudio()) {
                appCompatTextView2.setVisibility(View.VISIBLE);
                appCompatTextView2.setTag(mediaItem.path);
                // Cleared before the asynchronous load so a recycled holder does not keep showing
                // the previous item's duration in the meantime.
                appCompatTextView2.setText("");
                AudioCache.loadDurationText(mediaItem.path, new ImageLoadCallback(mediaItem, itemViewHolder, (byte) 0));
                appCompatTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.rececly_audio, 0, 0, 0);
                imageView2.setVisibility(View.VISIBLE);
                // The thumbnail is emptied so the previous image is gone until the cover callback
                // fills it.
                imageView3.setBackground(null);
                imageView3.setImageDrawable(null);
                cardView.setCardBackgroundColor(this.context.getColor(R.color.color_141523));
                imageView2.setTag(mediaItem);
                AudioCache.loadCover(mediaItem.path, new ImageLoadCallback(mediaItem, itemViewHolder, (byte) 1));
            } else {
                cardView.setCardBackgroundColor(this.context.getColor(R.color.transparent_color));
                // Width and height come from the view as currently laid out, and are 0 before its
                // first layout pass. The error drawable differs for video and other media.
                com.bumptech.glide.Glide.with(this.context).load(AppUtils.wrapLargeImage(imageView3.getWidth(), imageView3.getHeight(), mediaItem.path)).error(mediaItem.isVideo() ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error).centerCrop().into(imageView3);
            }
            // The listener captures position i as of this bind, not the holder's later position.
            itemViewHolder.selectView.setOnClickListener(new DispatchClickListener(this, i, mediaItem, (byte) 4));
            imageView3.setOnClickListener(new ClickActionListener(this, mediaItem, (byte) 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        HiddenFileHolder itemViewHolder = new HiddenFileHolder(Objects.requireNonNull(LayoutInflater.from(this.context).inflate(R.layout.item_hide_file_preview, viewGroup, false)));
        if (AppContextProvider.isTablet(this.context)) {
            int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.cm_dp_20);
            ViewGroup.LayoutParams layoutParams = itemViewHolder.selectView.getLayoutParams();
            layoutParams.width = dimensionPixelSize;
            layoutParams.height = dimensionPixelSize;
            itemViewHolder.selectView.setLayoutParams(layoutParams);
        }
        return itemViewHolder;
    }
}
