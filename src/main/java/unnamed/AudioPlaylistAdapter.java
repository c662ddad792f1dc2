package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.List;

/**
 * The rows of the audio player's playlist: name and length of each audio, with the playing one
 * marked. A tap plays that audio and marks its row.
 */
public final class AudioPlaylistAdapter extends BaseRecyclerAdapter {
    /** The panel the list is on; it knows the player screen. */
    public AudioPlayView listener;
    public int playingIndex;

    public AudioPlaylistAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        MediaItem2 audio = (MediaItem2) item;
        View row = holder.itemView;
        TextView name = holder.getView(R.id.play_list_name);
        TextView duration = holder.getView(R.id.play_list_duration);
        boolean playing = position == playingIndex;
        name.setText(audio.name);
        name.setTextColor(row.getResources().getColor(playing ? R.color.blue_3D56FF : R.color.white));
        duration.setText(AudioCache.formatDuration(Math.max(audio.duration, 0)));
        row.setOnClickListener(v -> {
            AudioPlayView panel = listener;
            if (panel != null && panel.activity != null && panel.activity.player != null) {
                panel.activity.player.playItem(audio, position);
                panel.setCurrentPosition(position);
            }
        });
    }
}
