package unnamed;

import android.media.MediaPlayer;

import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;

/**
 * Ends the warning sample of the intruder settings screen when it has played: kind 0 rewinds it,
 * kind 1 releases the player and clears it from the screen.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final byte kind;
    private final IntruderSettingActivity activity;

    public MediaCompletionListener(IntruderSettingActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (this.kind == 0) {
            player.seekTo(0);
            return;
        }
        player.release();
        if (this.activity.mediaPlayer == player) {
            this.activity.mediaPlayer = null;
        }
    }
}
