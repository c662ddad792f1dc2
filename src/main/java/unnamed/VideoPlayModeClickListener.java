/*
 * Single-click handler for a video play list panel: type 0 closes the list, any other type steps
 * the play mode. The cycle runs 1, 4, 0, 2 and back to 1, with any other value going to 2; each
 * step logs, updates label and icon, and with an activity attached applies, saves and reflects the
 * new mode.
 */
package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

public final class VideoPlayModeClickListener extends ViewClickBase {
    public final VideoPlayListView controller;
    public final byte type;

    public VideoPlayModeClickListener(VideoPlayListView playSettingsDialog, byte b) {
        this.type = b;
        this.controller = playSettingsDialog;
    }

    @Override // unnamed.ViewClickBase
    public final void onSingleClick(View view) {
        byte b = this.type;
        VideoPlayListView dialog = this.controller;
        switch (b) {
            case 0:
                Analytics.logEvent("video_play_page", "play_set_close");
                VideoActivity videoActivity = dialog.activity;
                // A null activity skips the hide, though the close click is still logged.
                if (videoActivity != null) {
                    videoActivity.hidePlayList();
                    return;
                }
                return;
            default:
                int i2 = dialog.playMode;
                // Logged values differ from the stored modes: mode 4 logs 4, mode 1 logs 3, mode 0
                // logs 1 and mode 2 logs 2.
                if (i2 == 1) {
                    dialog.playMode = 4;
                    Analytics.logEvent("video_play_page", "play_mode_click", "4");
                    dialog.binding.playModeText.setText(2131886878);
                    dialog.binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_repeat_all);
                } else if (i2 == 2) {
                    dialog.playMode = 1;
                    Analytics.logEvent("video_play_page", "play_mode_click", "3");
                    dialog.binding.playModeText.setText(2131886168);
                    dialog.binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_repeat_one);
                } else if (i2 == 4) {
                    dialog.playMode = 0;
                    Analytics.logEvent("video_play_page", "play_mode_click", "1");
                    dialog.binding.playModeText.setText(2131887215);
                    dialog.binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_order);
                } else {
                    dialog.playMode = 2;
                    Analytics.logEvent("video_play_page", "play_mode_click", "2");
                    dialog.binding.playModeText.setText(2131887324);
                    dialog.binding.playModeIcon.setImageResource(R.drawable.ic_play_mode_shuffle);
                }
                VideoActivity videoActivity2 = dialog.activity;
                // Without an activity the new mode lives only on the panel and is neither applied
                // to the player nor saved.
                if (videoActivity2 != null) {
                    int i3 = dialog.playMode;
                    videoActivity2.player.setPlayMode(i3, true);
                    // The mode is written under the video_play_mode key after the player receives
                    // it.
                    LockPrefs.getInstance().writeInt(i3, videoActivity2, "video_play_mode");
                    // Buttons get full alpha when the player reports a next or previous item and
                    // 0.7 otherwise, queried after the new mode is set.
                    videoActivity2.binding.ivNext.setAlpha(videoActivity2.player.hasNext() ? 1.0f : 0.7f);
                    videoActivity2.binding.ivPrevious.setAlpha(videoActivity2.player.hasPrevious() ? 1.0f : 0.7f);
                    return;
                }
                return;
        }
    }
}
