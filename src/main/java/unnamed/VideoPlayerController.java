/*
 * Drives an ExoPlayer over a list of MediaItem2 files for a video or an audio screen. Three play
 * modes are read from and written to LockPrefs: 0 plays in order and stops at either end, 1 wraps
 * around and sets the player to repeat-all, and 2 walks a shuffled copy that also wraps.
 * currentIndex is read against whichever list the mode selects, so methods that take or report
 * positions translate through indexOf. prepareAndPlay builds the player lazily and loads the
 * current item paused, and startPlayback then plays it and keeps the screen on. Moving to another
 * item first saves the position of the one being left, on a background executor.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

public final class VideoPlayerController {
    public final PlaybackListener listener;
    // Mode 2 plays from the shuffled copy of the playlist
    public int playMode;

    public ExoPlayer player;
    public final TextureView textureView;
    public final AppContext context;
    /**
     * False for audio: no texture view is attached and the volume is never set from muted.
     */
    public boolean useVideo = true;

    public Handler handler;
    public xp0 progressRunnable;
    /**
     * Index into shuffledPlaylist in mode 2 and into playlist otherwise.
     */
    public int currentIndex;
    public final ArrayList playlist = new ArrayList();
    public final ArrayList shuffledPlaylist = new ArrayList();
    public int savedIndex = -1;
    public int videoWidth = 0;
    public int videoHeight = 0;
    public float playbackSpeed = 1.0F;
    /**
     * Starts true, so video plays silent until setMuted(false).
     */
    public boolean muted = true;
    public boolean stopped = false;

    public VideoPlayerController(AppContext context, boolean useVideo, ArrayList items, TextureView textureView, int currentIndex, PlaybackListener listener) {
        this.context = context;
        this.playlist.addAll(items);
        this.textureView = textureView;
        this.listener = listener;
        this.currentIndex = currentIndex;
        this.useVideo = useVideo;
        if (useVideo) {
            // Each media kind keeps its own stored mode, defaulting to 0.
            this.playMode = LockPrefs.getInstance().readInt(0, context, "video_play_mode");
        } else {
            this.playMode = LockPrefs.getInstance().readInt(0, context, "audio_play_mode");
        }
        if (this.playMode == 2 && this.shuffledPlaylist.isEmpty()) {
            this.shuffledPlaylist.addAll(this.playlist);
            Collections.shuffle(this.shuffledPlaylist);
        }
        // An out-of-range index is kept as is, so getCurrentItem returns null and nothing loads.
        if (currentIndex >= 0 && currentIndex < this.playlist.size()) {
            MediaItem2 item = (MediaItem2) this.playlist.get(currentIndex);
            if (this.playMode == 2) {
                // In shuffle mode the given playlist index is translated into the shuffled copy,
                // for example playlist index 3 becomes wherever that item landed after shuffling.
                this.currentIndex = this.shuffledPlaylist.indexOf(item);
            }
        }
    }

    public final MediaItem2 getCurrentItem() {
        List items = null;
        if (this.playMode == 2) {
            items = this.shuffledPlaylist;
        } else {
            items = this.playlist;
        }
        if (items != null && this.currentIndex >= 0 && this.currentIndex < items.size()) {
            return (MediaItem2) items.get(this.currentIndex);
        }
        return null;
    }

    public final int getCurrentPosition() {
        ExoPlayer player = this.player;
        if (player == null) {
            return 0;
        }
        // The millisecond position is narrowed to int, which is what saveProgress stores.
        return (int) player.getCurrentPosition();
    }

    public final long getDuration() {
        ExoPlayer player = this.player;
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    public final int getDisplayIndex() {
        if (this.playMode == 2) {
            if (!this.shuffledPlaylist.isEmpty() && this.currentIndex >= 0 && this.currentIndex < this.shuffledPlaylist.size()) {
                // indexOf finds the first equal element, so duplicate items report the first one's
                // position; out of range reports 0.
                return this.playlist.indexOf(this.shuffledPlaylist.get(this.currentIndex));
            } else {
                return 0;
            }
        }
        return this.currentIndex;
    }

    public final boolean hasNext() {
        // Modes 1 and 2 wrap in next and previous, so a neighbour always exists.
        if (this.playMode != 0) {
            return true;
        }
        if (this.currentIndex + 1 < this.playlist.size()) {
            return true;
        }
        return false;
    }

    public final boolean hasPrevious() {
        if (this.playMode != 0) {
            return true;
        }
        if (this.currentIndex - 1 >= 0) {
            return true;
        }
        return false;
    }

    public final void prepareAndPlay() {
        AppContext context = this.context;
        // The player is built once, and only for a non-empty playlist; later calls just swap the
        // media source.
        if (!this.playlist.isEmpty() && this.player == null) {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            renderersFactory.setEnableDecoderFallback(true);
            this.player = new ExoPlayer.Builder(context, renderersFactory).build();
            this.player.setRepeatMode(this.playMode == 1 ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            if (this.useVideo) {
                this.player.setVideoTextureView(this.textureView);
                this.player.setVolume(this.muted ? 0.0F : 1.0F);
            }
            this.player.setPlaybackParameters(new PlaybackParameters(this.playbackSpeed, this.player.getPlaybackParameters().pitch));
            this.player.addListener(new l62(this, (byte) 0));
            // The handler belongs to the calling thread's looper.
            this.handler = new Handler(Looper.myLooper());
            this.progressRunnable = new xp0(this, (byte) 23);
        }
        if (this.player != null) {
            MediaItem2 currentItem = getCurrentItem();
            if (currentItem != null) {
                // Pausing first means a newly loaded item waits for startPlayback instead of
                // playing at once.
                stopKeepScreenOn();
                DebugLog.trace();
                Uri uri = Uri.fromFile(new File(currentItem.path));
                DefaultDataSource.Factory sourceFactory = new DefaultDataSource.Factory(context);
                DefaultExtractorsFactory options = new DefaultExtractorsFactory();
                // Constant-bitrate seeking lets files without a seek index still be seeked,
                // approximately.
                options.setConstantBitrateSeekingAlwaysEnabled(true);
                options.setConstantBitrateSeekingEnabled(true);
                ProgressiveMediaSource.Factory sourceBuilder = new ProgressiveMediaSource.Factory(sourceFactory, options);
                MediaItem mediaItem = MediaItem.fromUri(uri);
                MediaSource source = sourceBuilder.createMediaSource(mediaItem);
                // resetPosition true starts each item from its beginning; no saved position is
                // restored here.
                this.player.setMediaSources(Collections.singletonList(source), true);
                this.player.prepare();
                if (this.listener != null) {
                    this.listener.onVideoChanged(currentItem, hasPrevious(), hasNext());
                }
            }
        }
    }

    public final void stopKeepScreenOn() {
        if (this.player != null) {
            this.player.pause();
        }
        this.context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final boolean next() {
        // Progress is saved before the index moves, so it is stored for the item being left.
        saveProgress();
        // Both lists have the same size; with 5 items at index 4, mode 0 returns false and the
        // other modes wrap to 0.
        if (this.currentIndex + 1 >= this.playlist.size()) {
            if (this.playMode == 0) {
                return false;
            }
            this.currentIndex = 0;
        } else {
            this.currentIndex++;
        }
        prepareAndPlay();
        return true;
    }

    public final boolean previous() {
        saveProgress();
        if (this.currentIndex - 1 < 0) {
            if (this.playMode == 0) {
                return false;
            }
            // Wraps to the last index, for example 4 in a 5-item list.
            this.currentIndex = this.playlist.size() - 1;
        } else {
            this.currentIndex--;
        }
        prepareAndPlay();
        return true;
    }

    public final void release() {
        if (this.player != null) {
            this.player.release();
            // Nulling the player lets a later prepareAndPlay build a fresh one.
            this.player = null;
        }
        if (this.handler != null) {
            // A null token removes every pending callback and message.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public final void saveProgress() {
        MediaItem2 currentItem = getCurrentItem();
        if (currentItem == null) {
            return;
        }
        // The position is read here on the calling thread, and only the store runs on the
        // executor, keyed by the item id.
        long currentPosition = getCurrentPosition();
        long saveKey = currentItem.id;
        ThreadUtils.getExecutor(-1).execute(new SaveLongValueTask(this, currentItem, saveKey, currentPosition));
    }

    public final void seekTo(int position) {
        ExoPlayer player = this.player;
        if (player != null) {
            player.seekTo(position);
        }
    }

    public final void playItem(MediaItem2 item, int index) {
        if (item != null) {
            saveProgress();
            if (this.playMode == 2) {
                // In shuffle mode the index argument is ignored and recomputed from the item.
                index = this.shuffledPlaylist.indexOf(item);
            }
            // Choosing the item already current saves progress but does not reload it.
            if (index != this.currentIndex) {
                this.currentIndex = index;
                prepareAndPlay();
                return;
            }
        }
    }

    public final void setMuted(boolean muted) {
        if (this.muted != muted) {
            this.muted = muted;
            if (this.player != null) {
                this.player.setVolume(muted ? 0.0F : 1.0F);
            }
        }
    }

    public final void setPlayMode(int mode, boolean forVideo) {
        // The current item is captured before the mode changes so its index can be found again in
        // the list the new mode uses.
        MediaItem2 currentItem = getCurrentItem();
        this.playMode = mode;
        ExoPlayer player = this.player;
        if (player != null) {
            player.setRepeatMode(mode == 1 ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
        if (forVideo) {
            LockPrefs.getInstance().writeInt(mode, this.context, "video_play_mode");
        } else {
            LockPrefs.getInstance().writeInt(mode, this.context, "audio_play_mode");
        }
        if (currentItem == null) {
            return;
        }
        if (mode == 2) {
            // An existing shuffled copy is reused, so switching back to shuffle keeps the earlier
            // order.
            if (this.shuffledPlaylist.isEmpty()) {
                this.shuffledPlaylist.addAll(this.playlist);
                Collections.shuffle(this.shuffledPlaylist);
            }
            this.currentIndex = this.shuffledPlaylist.indexOf(currentItem);
        } else {
            this.currentIndex = this.playlist.indexOf(currentItem);
        }
    }

    public final void updateVideoLayout(int width, int height, boolean needReset) {
        if (width != 0 && height != 0) {
            this.videoWidth = width;
            this.videoHeight = height;
            // Fits the view to the screen at the video's aspect ratio. For example, 1920x1080
            // (ratio 1.78) on a 1080x2340 screen (ratio 0.46) takes the wider branch, giving width
            // 1080 and height 607 after 607.5 is truncated.
            float videoRatio = new BigDecimal(width).floatValue() / new BigDecimal(height).floatValue();
            int screenWidth = DisplayHelper.getInstance().getScreenWidth(this.context);
            int screenHeight = DisplayHelper.getInstance().getScreenHeight(this.context);
            float screenRatio = new BigDecimal(screenWidth).floatValue() / new BigDecimal(screenHeight).floatValue();
            ViewGroup.LayoutParams params = this.textureView.getLayoutParams();
            if (videoRatio > screenRatio) {
                params.width = screenWidth;
                params.height = new BigDecimal((double) (new BigDecimal(screenWidth).floatValue() / videoRatio)).intValue();
            } else {
                // Taller video fills the height instead: 1080x2400 (ratio 0.45) on that screen
                // gives width 1053 and height 2340.
                params.width = new BigDecimal((double) (videoRatio * new BigDecimal(screenHeight).floatValue())).intValue();
                params.height = screenHeight;
            }
            this.textureView.setLayoutParams(params);
        } else if (needReset && this.player != null) {
            this.player.stop();
            this.listener.onPlaybackReset();
        }
    }

    /** 1 once the player failed to play the item last started with play (l62 sets it); 0 otherwise. */
    public int playState;

    /** Plays item, at index of the playlist. */
    public final void play(MediaItem2 item, int index) {
        // Cleared before playing so that a failure from an earlier item does not carry over.
        this.playState = 0;
        playItem(item, index);
    }

    /** Moves on to the next item; false when the list ends there (in-order mode). */
    public final boolean playNext() {
        return next();
    }

    /** Moves back to the previous item; false when the list starts there (in-order mode). */
    public final boolean playPrevious() {
        return previous();
    }

    /** Starts (or resumes) playing the current item and keeps the screen on meanwhile. */
    public final void startPlayback() {
        // A first call builds the player and loads the current item before playing.
        if (this.player == null) {
            prepareAndPlay();
        }
        if (this.player != null) {
            this.player.play();
            this.context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** The position of the current item in the playlist as given (not the shuffled copy). */
    public final int getCurrentIndex() {
        return getDisplayIndex();
    }

    /** Stops playback; the player keeps its items until it is released. */
    public final void stop() {
        if (this.player != null) {
            this.player.stop();
        }
    }
}
