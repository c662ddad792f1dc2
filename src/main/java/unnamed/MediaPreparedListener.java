/*
 * Starts a MediaPlayer once it has prepared, but only while the intruder settings activity it
 * belongs to is still open.
 */
package unnamed;

import android.media.MediaPlayer;

import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;

/** Starts the warning sample of the intruder settings screen once it is prepared. */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final byte kind;
    private final IntruderSettingActivity activity;

    public MediaPreparedListener(IntruderSettingActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Preparing finishes asynchronously, so the screen may already be closing; the player is
        // then left unstarted.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        player.start();
    }
}
