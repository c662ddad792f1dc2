/*
 * Plays a creative's media file muted in the player view's texture view, reusing one ExoPlayer
 * across render calls until release frees it.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

/** Plays a video creative in a {@link VideoPlayerView}, muted; callback is the ad's callback holder. */
public final class VideoCreativeRenderer implements AdView {
    public final VideoPlayerView playerView;
    public final CallbackHolder callback;
    public ExoPlayer player;

    public VideoCreativeRenderer(VideoPlayerView playerView, CallbackHolder callback) {
        this.playerView = playerView;
        this.callback = callback;
    }

    public void render(VideoCreative creative) {
        // With no media address nothing changes, and a player already running keeps its current
        // item.
        if (creative.mediaUrl == null) {
            return;
        }
        // The player is built once; later renders only swap the media item and restart playback.
        if (player == null) {
            player = new ExoPlayer.Builder(playerView.getContext()).build();
            player.setVideoTextureView(playerView.textureView);
            player.setVolume(0f);
        }
        player.setMediaItem(MediaItem.fromUri(creative.mediaUrl));
        player.prepare();
        player.play();
    }

    @Override
    public android.view.View getView() {
        return playerView;
    }

    @Override
    public void destroy() {
        release();
    }

    /**
     * Nulling the player lets a later render build a fresh one, and a second release does nothing.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
