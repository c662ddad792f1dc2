/*
 * onCreate copies the shared queue, picks the start index and builds the player controller, which
 * reports back through the PlaybackListener callbacks that refresh the title, the seek bar and the
 * buttons. While the user drags the seek bar, isSeeking stops playback progress from moving the
 * thumb, and the seek happens only on release. A held step button calls seekBy, which posts
 * message 31, whose handler calls seekBy again; this loop runs until message 31 is removed from
 * uiHandler. The start overrides are static and are reset only when the screen finishes.
 */
package gallery.hidepictures.photovault.lockgallery.ss.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.AudioPlayBinding;
import unnamed.AudioPlayClickListener;
import unnamed.AudioPlayView;
import unnamed.AudioPlaylist;
import unnamed.InsetAwareBar;
import unnamed.MediaItem2;
import unnamed.MessageRouter;
import unnamed.PlaybackListener;
import unnamed.TouchActionListener;
import unnamed.VideoPlayerController;

/**
 * Plays the audio queue of AudioPlaylist.instance (filled by the viewer) from the "p_position"
 * extra, or from pathOverride / positionOverride when those are set: title, cover, seek bar,
 * play/pause, previous/next, 5 s steps that repeat while held (message 31 of uiHandler) and the
 * playlist panel.
 */
public class AudioPlayActivity extends AppContext implements PlaybackListener, SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "AudioPlayActivity";
    /** A path to start at instead of the extra; "" for none. */
    public static String pathOverride = "";
    /** A queue index to start at instead of the extra; -1 for none. */
    public static int positionOverride = -1;
    /** How often a held step button repeats, in ms. */
    public static final long SEEK_REPEAT_MS = 300L;

    public AudioPlayBinding binding;
    public InsetAwareBar titleBar;
    public VideoPlayerController player;
    public MessageRouter uiHandler;
    public Dialog dialog;
    public AudioPlayView playList;
    public View overlayView;
    public boolean isSeeking;
    /**
     * A value of −1 means the user has not dragged to any position since the last release.
     */
    public int seekProgress = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        titleBar = binding.topBar;
        // Built on the main looper, so the delayed step messages run on the UI thread.
        uiHandler = new MessageRouter(this, Looper.getMainLooper(), (byte) 2);

        ArrayList<MediaItem2> queue = new ArrayList<>();
        // Each item is cast to MediaItem2, so an item of any other type throws here.
        for (Object item : AudioPlaylist.instance.queue) {
            queue.add((MediaItem2) item);
        }
        // An empty queue closes the screen before any player exists, which is why onPause and
        // onDestroy check player for null.
        if (queue.isEmpty()) {
            finish();
            return;
        }
        Intent intent = getIntent();
        int start = intent.getIntExtra("p_position", 0);
        // An in-range positionOverride wins. pathOverride is only looked at otherwise, and a path
        // that matches no item keeps the extra's index.
        if (positionOverride >= 0 && positionOverride < queue.size()) {
            start = positionOverride;
        } else if (!TextUtils.isEmpty(pathOverride)) {
            for (int i = 0; i < queue.size(); i++) {
                if (TextUtils.equals(queue.get(i).path, pathOverride)) {
                    start = i;
                    break;
                }
            }
        }
        // The start index is clamped to the queue. With 5 items, an index of 7 becomes 4 and an
        // index of −2 becomes 0.
        player = new VideoPlayerController(this, false, queue, null, Math.max(0, Math.min(start, queue.size() - 1)), this);

        binding.backButton.setOnClickListener(new AudioPlayClickListener(this, (byte) 0));
        binding.playButton.setOnClickListener(v -> togglePlay());
        binding.previousButton.setOnClickListener(v -> player.previous());
        binding.nextButton.setOnClickListener(v -> player.next());
        binding.rewindButton.setOnTouchListener(new TouchActionListener(this, (byte) 0));
        binding.forwardButton.setOnTouchListener(new TouchActionListener(this, (byte) 0));
        binding.listButton.setOnClickListener(v -> showPlayList());
        binding.seekBar.setOnSeekBarChangeListener(this);

        player.prepareAndPlay();
        // The underlying player can be absent after preparing, so play-when-ready is set only if
        // it exists.
        if (player.player != null) {
            player.player.setPlayWhenReady(true);
        }
    }

    private void togglePlay() {
        if (player.player == null) {
            return;
        }
        // The icon shows the new state. A track that was playing is paused and then shows the play
        // icon.
        boolean playing = player.player.isPlaying();
        player.player.setPlayWhenReady(!playing);
        binding.playButton.setImageResource(playing ? R.drawable.ic_video_play : R.drawable.ic_video_stop);
    }

    /** The queue in a panel; a row plays that item. */
    private void showPlayList() {
        // The panel and its dialog are created once and reused, while the highlighted row is
        // refreshed on every show.
        if (playList == null) {
            playList = new AudioPlayView(this, this);
        }
        playList.setCurrentPosition(player.getDisplayIndex());
        if (dialog == null) {
            dialog = new Dialog(this, R.style.BottomSheetDialog);
            dialog.setContentView(playList);
        }
        dialog.show();
    }

    /**
     * Steps the position by delta ms and, while the button is held, repeats the step; step counts
     * the repeats so far.
     */
    public final void seekBy(int delta, int step) {
        if (player.player == null) {
            return;
        }
        // The target is clamped to the track. For example, a position of 3000 with a delta of
        // −5000 gives 0. When the duration is not yet known (0 or less), there is no upper limit.
        long duration = player.getDuration();
        long target = player.getCurrentPosition() + (long) delta;
        if (target < 0) {
            target = 0;
        } else if (duration > 0 && target > duration) {
            target = duration;
        }
        player.seekTo((int) target);
        binding.seekBar.setProgress((int) target);
        // Each step reschedules itself 300 ms later, with the delta in arg1 and the repeat count
        // in arg2 raised by one.
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(31, delta, step + 1), SEEK_REPEAT_MS);
    }

    /** Message 31: the next step of a held step button. */
    public final void updateProgress(int delta, int step) {
        seekBy(delta, step);
    }

    @Override
    public final void onVideoChanged(MediaItem2 item, boolean hasPrevious, boolean hasNext) {
        binding.titleView.setText(item.name);
        binding.subtitleView.setText(item.folderName);
        // A negative duration is treated as 0 for the bar's maximum.
        binding.seekBar.setMax(Math.max(item.duration, 0));
        binding.seekBar.setProgress(0);
        binding.previousButton.setEnabled(hasPrevious);
        binding.nextButton.setEnabled(hasNext);
        if (playList != null) {
            playList.setCurrentPosition(player.getDisplayIndex());
        }
    }

    @Override
    public final void onItemUpdated(MediaItem2 item) {
        binding.seekBar.setMax(Math.max(item.duration, 0));
    }

    @Override
    public final void onPlaybackProgress(long position) {
        // While the thumb is held, playback progress does not move it, so it stays under the
        // finger.
        if (!isSeeking) {
            binding.seekBar.setProgress((int) position);
        }
    }

    @Override
    public final void onPlaybackReset() {
        binding.seekBar.setProgress(0);
        binding.playButton.setImageResource(R.drawable.ic_video_play);
    }

    @Override
    public final void onPlayError() {
        Toast.makeText(this, getString(R.string.video_play_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            seekProgress = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A touch that never moved the thumb leaves seekProgress at −1, so no seek is made.
        if (seekProgress >= 0) {
            player.seekTo(seekProgress);
        }
        seekProgress = -1;
        isSeeking = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.stopKeepScreenOn();
            player.saveProgress();
        }
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // A null token clears every pending message, including the step repeats, so no seek
            // can reach the player after it is released.
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.release();
        }
        // When the screen is only recreated rather than finishing, the overrides are kept, so the
        // new instance starts from the same item.
        if (isFinishing()) {
            pathOverride = "";
            positionOverride = -1;
        }
        super.onDestroy();
    }
}
