/*
 * Each Player callback reads and updates the state of the one controller it was made with: the
 * progress runnable on its handler, the current item's duration, its play state and its listener.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

/**
 * The player events of a VideoPlayerController, turned into its list logic and PlaybackListener
 * calls. kind 0 is the only kind.
 */
public final class l62 implements Player.Listener {
    public final VideoPlayerController controller;
    public final byte kind;

    public l62(VideoPlayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        VideoPlayerController controller = this.controller;
        // Without a handler or a progress runnable there is nothing to schedule, so the call does
        // nothing.
        if (controller.handler == null || controller.progressRunnable == null) {
            return;
        }
        // Removing before posting leaves at most one pending progress update. It is posted again
        // only while playing, so pausing stops the updates.
        controller.handler.removeCallbacks(controller.progressRunnable);
        if (isPlaying) {
            controller.handler.post(controller.progressRunnable);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        VideoPlayerController controller = this.controller;
        if (state == Player.STATE_READY) {
            MediaItem2 item = controller.getCurrentItem();
            // A duration of 0 marks it as not yet known. It is filled from the player once that is
            // ready and positive, e.g. 183000 is stored as the int 183000.
            if (item != null && item.duration == 0 && controller.player != null && controller.player.getDuration() > 0) {
                item.duration = (int) controller.player.getDuration();
                if (controller.listener != null) {
                    controller.listener.onItemUpdated(item);
                }
            }
        } else if (state == Player.STATE_ENDED) {
            // Repeat-one loops inside the player; the other modes move on, and the in-order mode
            // stops after the last item.
            if (!controller.next() && controller.listener != null) {
                // Only when next() returns false is the listener told that playback was reset.
                controller.listener.onPlaybackReset();
            }
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Size changes are ignored unless the controller shows video.
        if (controller.useVideo) {
            controller.updateVideoLayout(videoSize.width, videoSize.height, false);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Any player error sets play state 1 before the listener hears of it.
        controller.playState = 1;
        if (controller.listener != null) {
            controller.listener.onPlayError();
        }
    }
}
