/*
 * Releases a MediaPlayer that reported an error and clears the activity's mediaPlayer field if it
 * still points at that player, so the screen never keeps a released player.
 */
package unnamed;

import android.media.MediaPlayer;

import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;

/** Drops the warning sample player of the intruder settings screen when it fails. */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final byte kind;
    private final IntruderSettingActivity activity;

    public MediaErrorListener(IntruderSettingActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        player.release();
        if (this.activity.mediaPlayer == player) {
            this.activity.mediaPlayer = null;
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
