/*
 * Builds the audio playlist panel. It inflates the playlist layout into itself and titles it with
 * the item count of the shared playlist. It then restores the saved play mode and fills a
 * RecyclerView with the same playlist items through an adapter. The adapter's playingIndex marks
 * the highlighted row. The constructor and setCurrentPosition both move that index by notifying
 * the old row and the new row, so only those two rows are rebound. The mode and close buttons send
 * their clicks back to this view through PlaylistClickListener.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity;

import java.util.ArrayList;

public final class AudioPlayView extends BasePlaylistLayout {

    /**
     * Holds the second constructor argument, not the activity used for inflation, strings and the
     * layout manager.
     */
    public final AudioPlayActivity activity;
    public final AudioPlaylistBinding binding;
    public final AudioPlaylistAdapter adapter;
    public int playMode;
    public int currentPosition;

    public AudioPlayView(AudioPlayActivity activity, AudioPlayActivity outerActivity) {
        super(activity, null);
        Object[] objArr = new Object[1];
        // The adapter below receives this same list, but the title count is computed once, here,
        // from its size at construction.
        ArrayList data = AudioPlaylist.instance.items;
        LanguageHelper.isLayoutRtl(activity);
        this.activity = outerActivity;
        this.binding = AudioPlaylistBinding.inflate(LayoutInflater.from(activity), this);
        setPlaylistBinding(binding);
        addView(binding.root);
        // The count fills the single format argument of the title string; for example, 12 items
        // gives "12".
        objArr[0] = String.valueOf(data.size());
        String string = activity.getString(R.string.film_images_list, objArr);
        TextView textView = binding.titleText;
        DisplayHelper.getInstance().getClass();
        textView.setText(DisplayHelper.createBoldText(activity, string, R.color.color_9FA3AD, true));
        // Passes 0 with the "audio_play_mode" key; setPlayMode treats 0 like any unrecognised
        // value and shows in-order play.
        setPlayMode(LockPrefs.getInstance().readInt(0, activity, "audio_play_mode"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        AudioPlaylistAdapter adapter = new AudioPlaylistAdapter(activity, R.layout.gallery_item_audio_play_list, data);
        // Registers this view as the adapter's listener so row events reach it.
        adapter.listener = this;
        this.adapter = adapter;
        binding.recyclerView.setAdapter(this.adapter);
        DisplayHelper.getInstance().getClass();
        DisplayHelper.disableItemAnimations(binding.recyclerView);
        AudioPlaylistAdapter adapter2 = this.adapter;
        // No setter has run yet, so currentPosition is still 0. The first row is highlighted and
        // scrolled to unless the adapter already marks it.
        int i = this.currentPosition;
        int mPlayingIndex = adapter2.playingIndex;
        if (i != mPlayingIndex) {
            adapter2.playingIndex = i;
            // The old row is rebound to drop its highlight, then the new row to show it.
            adapter2.notifyItemChanged(mPlayingIndex);
            adapter2.notifyItemChanged(adapter2.playingIndex);
        }
        binding.recyclerView.scrollToPosition(this.currentPosition);
        // The byte tag tells the shared listener class which button was pressed: 0 for the
        // play-mode button, 1 for close.
        binding.playModeButton.setOnClickListener(new PlaylistClickListener(this, (byte) 0));
        binding.closeButton.setOnClickListener(new PlaylistClickListener(this, (byte) 1));
    }

    /**
     * Values 1, 2 and 4 map to repeat one, shuffle and repeat all. Any other value, including 0
     * and 3, shows in-order play. Repeat all limits the title to dp_100 where the others use
     * dp_120. Only the field and the views change here; nothing is saved.
     */
    public final void setPlayMode(int playMode) {
        this.playMode = playMode;
        AudioPlaylistBinding binding = this.binding;
        if (playMode == 1) {
            binding.playModeText.setText(R.string.repeat_one);
            binding.titleText.setMaxWidth(DensityUtils.getDimensionPx(R.dimen.dp_120));
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_repeat_one);
        } else if (playMode == 2) {
            binding.playModeText.setText(R.string.shuffle_play);
            binding.titleText.setMaxWidth(DensityUtils.getDimensionPx(R.dimen.dp_120));
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_shuffle);
        } else if (playMode == 4) {
            binding.playModeText.setText(R.string.repeat_all);
            binding.titleText.setMaxWidth(DensityUtils.getDimensionPx(R.dimen.dp_100));
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_repeat_all);
        } else {
            binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_order);
            binding.playModeText.setText(R.string.play_in_order);
            binding.titleText.setMaxWidth(DensityUtils.getDimensionPx(R.dimen.dp_120));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        requestLayout();
    }

    /**
     * If the adapter is null, only the field is stored. Otherwise the highlight moves as in the
     * constructor and the list scrolls to the row. For example, moving from 3 to 5 rebinds rows 3
     * and 5.
     */
    public void setCurrentPosition(int currentPosition) {
        AudioPlaylistAdapter adapter = this.adapter;
        if (adapter != null) {
            int playingIndex = adapter.playingIndex;
            if (currentPosition != playingIndex) {
                adapter.playingIndex = currentPosition;
                adapter.notifyItemChanged(playingIndex);
                adapter.notifyItemChanged(adapter.playingIndex);
            }
            this.binding.recyclerView.scrollToPosition(currentPosition);
        }
        this.currentPosition = currentPosition;
    }

    public void setOrientation(int orientation) {
        // Logs the audio_play_set_show event and requests a new layout.
        Analytics.logEvent("audio_play_page", "audio_play_set_show");
        requestLayout();
    }

}
