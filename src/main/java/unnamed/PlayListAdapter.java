/*
 * convert binds each MediaItem2 row: it loads the thumbnail through Glide, colours the name blue
 * when the row is at playingIndex and white otherwise, and formats the duration. setPlayingIndex
 * redraws only the old and new rows, and a row tap passes the item and its bound position to the
 * listener when one is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.List;

/**
 * The rows of the video player's playlist: thumbnail, name and length of each video, with the
 * playing one marked. A tap plays that video.
 */
public final class PlayListAdapter extends BaseRecyclerAdapter {
    public interface OnItemClickListener {
        void onItemClick(MediaItem2 item, int position);
    }

    public OnItemClickListener listener;
    /**
     * Starts at 0, so the first row shows as playing until setPlayingIndex is called.
     */
    public int playingIndex;

    public PlayListAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
    }

    /** Marks another row as playing; both rows are redrawn. */
    public void setPlayingIndex(int index) {
        int old = playingIndex;
        if (old == index) {
            return;
        }
        playingIndex = index;
        // Re-binding both rows moves the highlight; an unchanged index returns early and redraws
        // nothing.
        notifyItemChanged(old);
        notifyItemChanged(index);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        MediaItem2 video = (MediaItem2) item;
        View row = holder.itemView;
        ImageView thumbnail = row.findViewById(R.id.play_list_thumbnail);
        TextView name = row.findViewById(R.id.play_list_name);
        TextView duration = row.findViewById(R.id.play_list_duration);
        boolean playing = position == playingIndex;
        // The error drawable also stands in while the thumbnail is loading.
        com.bumptech.glide.Glide.with(row).load(video.path).centerCrop()
                .placeholder(R.drawable.ic_video_list_error).error(R.drawable.ic_video_list_error)
                .into(thumbnail);
        name.setText(video.name);
        name.setTextColor(row.getResources().getColor(playing ? R.color.blue_3D56FF : R.color.white));
        // Negative durations are clamped to 0 before formatting.
        duration.setText(AudioCache.formatDuration(Math.max(video.duration, 0)));
        // The listener is read when the tap happens, so it can be set after binding, and a null
        // listener ignores taps. The position is the one captured at bind time.
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(video, position);
            }
        });
    }
}
