package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

/**
 * The playlist panel of the video player: the videos being played, the playing one marked and
 * kept in view. A tap plays that video; the close button slides the panel away.
 */
public final class VideoPlayListView extends FrameLayout implements InsetAwareView {
    public final VideoActivity activity;
    public final RecyclerView recyclerView;
    public final View content;
    public final PlayListAdapter adapter;
    public final VideoPlayListBinding binding;
    /** The play mode shown on the mode button: 0 in order, 1 repeat one, 2 shuffle, 4 repeat all. */
    public int playMode;

    public VideoPlayListView(Context context, VideoActivity activity) {
        super(context);
        this.activity = activity;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_video_play_list, this, false);
        addView(root);
        content = root;
        recyclerView = root.findViewById(R.id.play_list_recycler);
        TextView title = root.findViewById(R.id.play_list_title);
        title.setText(context.getString(R.string.film_images_list,
                String.valueOf(MediaListHolder.instance.playItems.size())));
        root.findViewById(R.id.play_list_close).setOnClickListener(v -> activity.hidePlayList());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlayListAdapter(context, R.layout.item_video_play_list, MediaListHolder.instance.playItems);
        adapter.listener = (item, position) -> activity.playItem(item, position);
        recyclerView.setAdapter(adapter);
        DisplayHelper.disableItemAnimations(recyclerView);
        binding = new VideoPlayListBinding(root.findViewById(R.id.ll_play_mode),
                root.findViewById(R.id.iv_play_mode), root.findViewById(R.id.tv_play_mode));
        showPlayMode(activity.player.playMode);
        binding.playModeButton.setOnClickListener(new VideoPlayModeClickListener(this, (byte) 1));
    }

    /** Shows the player's current mode on the mode button; a tap moves it on (VideoPlayModeClickListener). */
    public void showPlayMode(int mode) {
        playMode = mode;
        if (mode == 1) {
            binding.playModeText.setText(R.string.repeat_one);
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_repeat_one);
        } else if (mode == 2) {
            binding.playModeText.setText(R.string.shuffle_play);
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_shuffle);
        } else if (mode == 4) {
            binding.playModeText.setText(R.string.repeat_all);
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_repeat_all);
        } else {
            binding.playModeText.setText(R.string.play_in_order);
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_order);
        }
    }

    /** Marks the playing video and scrolls it into view. */
    public void setCurrentPosition(int position) {
        adapter.setPlayingIndex(position);
        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    /** The panel is laid out again for a new screen orientation. */
    public void setOrientation(int orientation) {
        requestLayout();
    }

    @Override
    public void setTopInset(int top) {
        content.setPadding(content.getPaddingLeft(), top, content.getPaddingRight(), content.getPaddingBottom());
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        requestLayout();
    }
}
