/*
 * Shows a grid of media entries (video, audio and other files) and keeps their selection in the
 * static PreviewDialogs.pendingAlbums collection. Binding fills the duration label, the thumbnail
 * or audio cover and the check state. It also starts background duration and cover loads, each
 * deduplicated per path through static maps shared by all adapters. toggleItems, toggleSelectAll
 * and onClick change the selection, report the new count to the MultiActionListener and then
 * refresh. Full refreshes go through notifyDataSetChangedSafely, which relies on the RecyclerView
 * kept by onAttachedToRecyclerView and dropped by onDetachedFromRecyclerView.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    // ---------- Caches / dedup cho metadata media ----------
    public static final ConcurrentHashMap<String, Boolean> loadingDurations = new ConcurrentHashMap<>();
    /**
     * Both maps are static and shared by every instance; a path is put with putIfAbsent before its
     * load starts, and this class only ever adds entries to them.
     */
    public static final ConcurrentHashMap<String, Boolean> loadingThumbnails = new ConcurrentHashMap<>();

    /**
     * Cache duration vào HashMap để bind lại không phải recompute.
     */
    public static final ConcurrentHashMap<String, Integer> durationCache = new ConcurrentHashMap<>();
    // -----------------------------------------------------------

    public FragmentActivity requestManager;
    /** The Glide request manager of the screen the grid is shown on. */
    public com.bumptech.glide.RequestManager imageLoader;
    /**
     * Picks the mirrored check icon when a selected item is bound.
     */
    public boolean rtl;
    /**
     * Folder path the grid is filtered to; empty or "all_files" means no folder, and
     * toggleSelectAll then counts the whole pending set.
     */
    public String filterKey;
    /**
     * Compared against getItemCount: 0 or a value equal to the item count makes areAllSelected
     * compare sizes only and lets deselect-all clear the whole shared set.
     */
    public int selectionMode;
    /**
     * Receives the selected count and the all-selected flag after each selection change.
     */
    public MultiActionListener selectionListener;

    /**
     * Raw list whose elements are cast to ListEntry; only MediaItem2 entries are bound, selected
     * or given a path-based id.
     */
    public List items;

    // Giữ RecyclerView để có thể post() safe.
    public RecyclerView recyclerView;

    // format duration ngắn gọn
    public static String formatDuration(int duration) {
        // The int reaches AudioCache unchanged. Callers pass 0 when the duration is unknown.
        return AudioCache.formatDuration(Integer.parseInt(String.valueOf(duration)));
    }

    /**
     * Only MediaItem2 entries can count as selected, and membership lives in a static collection
     * outside this adapter.
     */
    public static boolean isSelected(ListEntry item) {
        return (item instanceof MediaItem2) && PreviewDialogs.pendingAlbums.contains((MediaItem2) item);
    }

    // ---------- Safe notify helpers ----------

    public void notifyDataSetChangedSafely() {
        // While layout is being computed or the list scrolls, the refresh is not run directly.
        final RecyclerView rv = recyclerView;
        if (rv != null) {
            // While rv.isComputingLayout() holds or the list is scrolling, the refresh is posted to the view's
            // queue instead of running now.
            if (rv.isComputingLayout() || rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                rv.post(new TaskRunnable2(this, (byte) 10));
                return;
            }
        }

        // Even when idle, a known host activity still routes the refresh through a posted task or
        // runOnUiThread; only without an activity does notifyDataSetChanged run directly.
        final FragmentActivity hostActivity = requestManager;
        if (hostActivity != null) {
            final TaskRunnable2 task = new TaskRunnable2(this, (byte) 10);
            if (rv != null) {
                rv.post(task);
            } else {
                // With no attached RecyclerView, runOnUiThread runs the task at once if already on
                // the UI thread and queues it otherwise.
                hostActivity.runOnUiThread(task);
            }
        } else {
            notifyDataSetChanged();
        }
    }

    // Đảo trạng thái chọn của từng item trong danh sách rồi thông báo một lần.
    public void toggleItems(ArrayList<ListEntry> selection) {
        // Each MediaItem2 is added if absent and removed if present; other entries are skipped,
        // and an item listed twice in selection flips twice, ending unchanged.
        for (ListEntry item : selection) {
            if (item instanceof MediaItem2) {
                final MediaItem2 mediaItem2 = (MediaItem2) item;
                if (!isSelected(mediaItem2)) PreviewDialogs.pendingAlbums.add(mediaItem2);
                else PreviewDialogs.pendingAlbums.remove(mediaItem2);
            }
        }

        final MultiActionListener multiActionListener = selectionListener;
        if (multiActionListener != null) {
            // Reported once after all flips, so the listener sees only the final count.
            multiActionListener.updateCounter(PreviewDialogs.pendingAlbums.size(), areAllSelected());
        }

        notifyDataSetChangedSafely();
    }

    // Chọn/deselect tất cả trên item tab hiện tại.
    public void toggleSelectAll() {
        final MultiActionListener multiActionListener = selectionListener;

        // Count selected items in the current folder.
        int newSelectionCount = 0;
        // Example: filterKey set to folder A with pending items three in A and two elsewhere gives
        // a count of 3, which is then compared with this grid's item count.
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.equals(filterKey, "all_files")) {
            for (final Object selected : PreviewDialogs.pendingAlbums) {
                // Assumes every pending entry is a MediaItem2; the cast throws otherwise.
                if (((MediaItem2) selected).parentPath.equals(filterKey)) newSelectionCount++;
            }
        } else {
            newSelectionCount = PreviewDialogs.pendingAlbums.size();
        }

        // Fewer selected than shown means select all; e.g. 3 selected of 5 shown adds all 5 items.
        if (newSelectionCount < getItemCount()) {
            // select all
            for (final ListEntry item : (List<ListEntry>) items) {
                // Every item must be a MediaItem2 here; the cast throws for any other ListEntry.
                PreviewDialogs.pendingAlbums.add((MediaItem2) item);
            }
            multiActionListener.updateCounter(PreviewDialogs.pendingAlbums.size(), true);
            notifyDataSetChangedSafely();
        } else {
            // remove all
            if (selectionMode == 0 || selectionMode == getItemCount()) {
                PreviewDialogs.pendingAlbums.clear();
            } else {
                for (final ListEntry media : (List<ListEntry>) items) {
                    PreviewDialogs.pendingAlbums.remove((MediaItem2) media);
                }
            }
            // Reports false as the all-selected flag because every item of this grid was just
            // deselected.
            multiActionListener.updateCounter(PreviewDialogs.pendingAlbums.size(), false);
            notifyDataSetChangedSafely();
        }
    }

    // Tất cả các file đã được chọn chưa, so với index của tab.
    public boolean areAllSelected() {
        final int localSelectionMode = selectionMode;
        // Size comparison only: 5 items with 5 pending entries gives true without checking that
        // they are the same items.
        if (localSelectionMode == 0 || localSelectionMode == getItemCount()) {
            return PreviewDialogs.pendingAlbums.size() >= getItemCount();
        }

        final AbstractCollection<MediaItem2> filesSelected = PreviewDialogs.pendingAlbums;
        final List<ListEntry> items = this.items;
        if (filesSelected == null || items == null) return false;
        // An empty grid counts as fully selected.
        if (items.isEmpty()) return true;
        if (filesSelected.isEmpty()) return false;

        // Check if all items are selected.
        for (final ListEntry item : items) {
            // Any entry that is not a MediaItem2, or any item missing from the pending set, makes
            // the answer false.
            if (!(item instanceof MediaItem2) || !filesSelected.contains((MediaItem2) item)) {
                return false;
            }
        }
        return true;
    }

    // ---------- Adapter overrides ----------

    @Override
    public void onClick(View v) {
        // Only item views tagged with a MediaItem2 in onBindViewHolder react to clicks.
        if (v.getTag() instanceof MediaItem2) {
            final MediaItem2 item = (MediaItem2) v.getTag();
            final AbstractCollection<MediaItem2> filesSelected = PreviewDialogs.pendingAlbums;

            // Toggles the clicked item: removed if present, added otherwise.
            if (filesSelected.contains(item)) {
                filesSelected.remove(item);
            } else {
                filesSelected.add(item);
            }

            selectionListener.updateCounter(
                    filesSelected.size(),
                    areAllSelected()
            );

            // Find index và notifyItemChanged.
            int pos = 0;
            // Linear search using equals; if no match is found, pos stays 0 and row 0 is
            // refreshed.
            for (int i = 0; i < items.size(); i++) {
                final ListEntry it = (ListEntry) items.get(i);
                if (it instanceof MediaItem2 && ((MediaItem2) it).equals(item)) {
                    pos = i;
                    break;
                }
            }
            notifyItemChanged(pos);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty grid.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the list return NO_ID instead of throwing.
        if (items == null || position < 0 || position >= items.size()) return RecyclerView.NO_ID;
        final ListEntry item = (ListEntry) items.get(position);
        if (item instanceof MediaItem2) {
            final String path = ((MediaItem2) item).path;
            if (!TextUtils.isEmpty(path)) {
                // Id is the path's hashCode widened to long, so two paths with equal hash codes
                // share an id; entries without a path fall back to their position.
                return path.hashCode();
            }
        }
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so refreshes can be posted to this view's queue.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared only when the detaching view is the stored one, so detaching from another
        // RecyclerView keeps the current reference.
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    // Tạo ViewHolder giao diện lưới.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_grid_black, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // May be null; Glide.with then fails, and the catch blocks below absorb that.
        final FragmentActivity activity = requestManager;
        super.onViewRecycled(holder);
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;

            final ImageView videoCover = videoHolder.centerIcon;
            final ImageView imageView = videoHolder.thumbnail;

            // Huỷ request Glide đang gắn với hai ImageView.
            try {
                // Any Throwable from Glide is swallowed, so the view reset below always runs.
                Glide.with(activity).clear(imageView);
            } catch (Throwable ignored) {
            }
            try {
                Glide.with(activity).clear(videoCover);
            } catch (Throwable ignored) {
            }

            imageView.setImageDrawable(null);
            imageView.setBackground(null);
            // Clearing the center_icon tag makes the next audio bind see no previous path, so the
            // cover is not treated as already shown.
            imageView.setTag(R.id.center_icon, null);
            imageView.setTag(imageView.getId(), null);

            videoCover.setTag(videoCover.getId(), null);
            videoCover.setVisibility(View.GONE);

            // The audio bind sets this tag to the item's path; clearing it detaches the label from
            // the recycled item.
            videoHolder.durationText.setTag(null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FragmentActivity context = requestManager;
        // Items is non-null here, since getItemCount returns 0 for a null list and no rows are
        // bound.
        final ListEntry item = (ListEntry) this.items.get(position);
        // Entries that are not MediaItem2 get no binding at all.
        if (!(item instanceof MediaItem2)) return;
        final MediaItem2 mediaItem2 = (MediaItem2) item;
        final VideoViewHolder viewHolder = (VideoViewHolder) holder;

        // =========================
        // Duration / logo audio-video
        // =========================
        if (mediaItem2.isVideo()) {
            final TextView duration = viewHolder.durationText;

            // set icon video khi bind
            duration.setCompoundDrawablePadding(DensityUtils.getDimensionPx(R.dimen.cm_dp_5));
            // Video icon at the start edge of the duration label, so it follows layout direction.
            duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vault_video_s, 0, 0, 0);
            duration.setVisibility(View.VISIBLE);

            // Zero or negative durations show formatDuration(0).
            if (mediaItem2.duration <= 0) {    // video chưa tải được duration
                duration.setText(formatDuration(0));
            } else {
                final String path = mediaItem2.path;
                // The first bind of a path stores the item's duration; later binds show the cached
                // value even if the item changed, e.g. an item now holding 65000 still shows 60000
                // once that value is cached.
                if (durationCache.get(path) == null) {
                    duration.setText(formatDuration(mediaItem2.duration));
                    durationCache.put(mediaItem2.path, mediaItem2.duration);
                } else {
                    int duration_video = durationCache.get(path);
                    duration.setText(formatDuration(duration_video));
                }
            }

            // lazy-load video duration nếu MediaItem chưa có duration
            if (!TextUtils.isEmpty(mediaItem2.path) && mediaItem2.duration == 0 &&
                    loadingDurations.putIfAbsent(mediaItem2.path, Boolean.TRUE) == null) {
                // Background load runs only for an exact duration of 0 with a non-empty path, and
                // putIfAbsent allows one task per path across all adapters; negative durations are
                // shown as 0 but never loaded.
                final byte taskID = 6;
                ThreadUtils.getExecutor(4).execute(new TaggedRunnable(taskID, this, mediaItem2, viewHolder, false));
            }

        } else if (!mediaItem2.isAudio()) {
            // Audio items keep the label for the audio block below; all other non-video items hide
            // it.
            viewHolder.durationText.setVisibility(View.GONE);
        }

        // =========================
        // Checkbox selection state
        // =========================
        if (PreviewDialogs.pendingAlbums.contains(mediaItem2)) {
            // Selected items show the check icon and mask and hide the select button; unselected
            // items show the reverse.
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.checkIcon.setImageResource(rtl ? R.drawable.ic_vault_ok_rtl_1 : R.drawable.ic_vault_ok_1);
            viewHolder.selectedMask.setVisibility(View.VISIBLE);
            viewHolder.selectButton.setVisibility(View.GONE);
        } else {
            viewHolder.checkIcon.setVisibility(View.GONE);
            viewHolder.selectedMask.setVisibility(View.GONE);
            viewHolder.selectButton.setVisibility(View.VISIBLE);
        }

        // =========================
        // Image + center logo
        // =========================
        final String path = mediaItem2.path;
        final ImageView videoCover = viewHolder.centerIcon;
        final ImageView imageView = viewHolder.thumbnail;
        final TextView duration = viewHolder.durationText;

        // set tag dedup ảnh
        imageView.setTag(imageView.getId(), path);
        // The center icon starts hidden on every bind; only the audio branch may show it again.
        videoCover.setTag(videoCover.getId(), path);
        videoCover.setVisibility(View.GONE);

        if (mediaItem2.isAudio()) {

            // ===== Duration - icon nằm TRONG duration =====
            duration.setVisibility(View.VISIBLE);
            // The audio icon also sits inside the duration label, with a smaller padding than the
            // video icon.
            duration.setCompoundDrawablePadding(DensityUtils.getDimensionPx(R.dimen.cm_dp_1));
            duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.rececly_audio, 0, 0, 0);
            // The label carries the path it was bound for.
            duration.setTag(path);

            // text = cached -> current text -> formatDuration(0) (tránh trống khi recycled)
            if (!TextUtils.isEmpty(AudioCache.getCachedDurationText(mediaItem2.path))) {
                // Otherwise any text already on the label is kept, since onViewRecycled clears the
                // tag but not the text.
                duration.setText(AudioCache.getCachedDurationText(mediaItem2.path));
            } else if (TextUtils.isEmpty(duration.getText())) {
                duration.setText(formatDuration(0));
            }

            // Requested on every audio bind, whether or not a cached text was found above.
            AudioCache.loadDurationText(path, new ViewResultCallback(path, viewHolder));

            // ===== Cover logic (cache + placeholder music_icon) =====
            final Object tag = imageView.getTag(R.id.center_icon);
            // Only a String tag is used as the previous path; anything else counts as no previous
            // path.
            final String previous = (tag instanceof String) ? (String) tag : null;

            // The path under center_icon is written only by the non-audio branch and cleared on
            // recycle.
            final boolean isSameMedia = TextUtils.equals(previous, path);
            final boolean hasNonNull = (imageView.getDrawable() != null);

            // CASE 1: đã có cover trong imageView và đúng file -> ẩn placeholder
            if (hasNonNull && isSameMedia) {
                // Keeps the image already shown and hides the placeholder.
                videoCover.setVisibility(View.GONE);
            } else {
                // CASE 2: dùng cache ngay nếu có
                try {
                    // Cancels any pending Glide request on the thumbnail so a late result cannot
                    // replace what is set below.
                    Glide.with(context).clear(new com.bumptech.glide.request.target.DrawableImageViewTarget(imageView));
                } catch (Throwable ignored) {
                }

                imageView.setBackground(null);
                imageView.setImageDrawable(null);

                // 1) cache prefer
                final Bitmap cached = AudioCache.getCachedCover(path);
                // A cached cover is set directly on the view, bypassing Glide.
                if (cached != null) {
                    imageView.setImageBitmap(cached);
                    videoCover.setVisibility(View.GONE);
                } else {
                    // 2) chưa có cache -> show placeholder
                    try {
                        // Clears any earlier request on the center icon before loading the
                        // placeholder into it.
                        Glide.with(context).clear(new com.bumptech.glide.request.target.DrawableImageViewTarget(videoCover));
                    } catch (Throwable ignored) {
                    }

                    Glide.with(context)
                            .load(R.drawable.music_icon)
                            .fitCenter()
                            .skipMemoryCache(false)
                            .into(videoCover);
                    // Visible until a cover is found; the thumbnail stays empty meanwhile.
                    videoCover.setVisibility(View.VISIBLE);

                    // 3) trigger extract nếu chưa từng load cho item này
                    if (loadingThumbnails.putIfAbsent(path, Boolean.TRUE) == null) {
                        // Starts only while the path is not yet in loadingThumbnails, so later
                        // binds without a cached cover show just the placeholder.
                        AudioCache.loadCover(path, new ViewResultCallback(viewHolder, path));
                    }

                }
            }

        } else {
            // Clear request cũ trên center icon rồi ẩn nó.
            try {
                // Drops any audio placeholder request left on the center icon by an earlier bind.
                Glide.with(context).clear(new com.bumptech.glide.request.target.DrawableImageViewTarget(videoCover));
            } catch (Throwable ignored) {
            }
            videoCover.setVisibility(View.GONE);
            // Width and height are read from the view as it is now, which gives 0 before its first
            // layout; video and other files use different fallback drawables.
            Glide.with(context)
                    .load(AppUtils.wrapLargeImage(imageView.getWidth(), imageView.getHeight(), path))
                    .centerCrop()
                    .placeholder(mediaItem2.isVideo() ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error)
                    .error(mediaItem2.isVideo() ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error)
                    .dontAnimate()
                    .into(imageView);

            // Records the path that the audio branch later compares to decide whether the shown
            // image already belongs to the same file.
            imageView.setTag(R.id.center_icon, path);
        }

        // =========================
        // Click / long-press / drag / select
        // =========================
        viewHolder.selectButton.setOnClickListener(new ClickActionListener(this, mediaItem2, (byte) 8));
        viewHolder.itemView.setTag(mediaItem2);
        viewHolder.itemView.setOnClickListener(this);
        // The position is captured at bind time and does not follow the item if the list shifts
        // without a rebind.
        viewHolder.itemView.setOnLongClickListener(new LongClickHandler(this, position, (byte) 3));

        final TouchListener touchListener = new TouchListener(position, mediaItem2);
        final byte delegateTag = 9;
        touchListener.delegate = new TaggedDelegate(this, delegateTag);
        // attach receives the host activity, which may be null when requestManager is unset.
        touchListener.attach(context);
        viewHolder.itemView.setOnTouchListener(touchListener);
    }
}
