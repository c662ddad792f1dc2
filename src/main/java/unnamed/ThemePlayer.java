/*
 * Drives the preview video view of the theme detail screen through one shared, stateless instance:
 * play shows and starts it, stop ends it.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

/** Plays the video of a live theme in the theme preview, looping and without sound. */
public final class ThemePlayer {
    public static final ThemePlayer INSTANCE = new ThemePlayer();

    private ThemePlayer() {
    }

    public void play(ThemeDetailActivity activity, String path) {
        activity.previewVideo.setVisibility(View.VISIBLE);
        // Looping and muting are set in the prepared callback, because the MediaPlayer exists only
        // once the video is prepared.
        activity.previewVideo.setOnPreparedListener(player -> {
            player.setLooping(true);
            player.setVolume(0f, 0f);
        });
        activity.previewVideo.setVideoURI(Uri.fromFile(new java.io.File(path)));
        activity.previewVideo.start();
        // Marked playing at once, before preparation finishes.
        activity.playState = PlayState.PLAYING;
    }

    public void stop(ThemeDetailActivity activity) {
        // Stops playback only; the view stays visible and playState is unchanged.
        activity.previewVideo.stopPlayback();
    }
}
