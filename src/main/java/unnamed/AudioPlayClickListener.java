/*
 * Handles clicks on the audio play screen, with the action chosen by mode. Mode 0 logs an
 * analytics event and runs the activity's back handling. Any other mode closes the activity's
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity;

public final class AudioPlayClickListener extends ViewClickBase {

    public final byte mode;

    public final AudioPlayActivity activity;

    public AudioPlayClickListener(AudioPlayActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        AudioPlayActivity mainActivityX = activity;
        Dialog dialog;
        switch (mode) {
            case 0:
                Analytics.logEvent("audio_play_page", "audio_play_back");
                mainActivityX.onBackPressed();
                break;
            default:
                dialog = mainActivityX.dialog;
                // The null check covers a dialog that was never created, and the isShowing check
                // skips one that is already closed.
                if (dialog != null && dialog.isShowing()) {
                    mainActivityX.dialog.dismiss();
                    break;
                }
        }

    }
}
