/*
 * Handles single clicks for several video player controls, choosing the action from the mode byte
 * given at construction. Mode 0 goes back, 1 toggles mute, 2 locks the screen, 3 unlocks it, and
 * any other value dismisses the guide overlay. Lock and unlock share the activity's
 * lastLockClickTime, so a tap on either within 500 ms of the last accepted one is ignored. Each
 * accepted action logs an analytics event, and the mute, lock and unlock actions end by scheduling
 * the controls to hide.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

public final class VideoControlClickListener extends ViewClickBase {
    /**
     * Selects the branch in onSingleClick: values 0 to 3 pick specific controls, and every other
     * value falls through to the guide-dismiss case.
     */
    private final byte mode;
    private final VideoActivity activity;

    public VideoControlClickListener(VideoActivity videoActivity, byte mode) {
        this.mode = mode;
        this.activity = videoActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.mode) {
            case 0:
                Analytics.logEvent("video_play_page", "play_back");
                this.activity.onBackPressed();
                return;
            case 1:
                VideoActivity videoActivity = this.activity;
                int i = VideoActivity.currentIndex;
                videoActivity.hidePlayList();
                // The muted flag is flipped first, and the icon, toast and player then follow the
                // new value, e.g. false becomes true and shows ic_mute_off with the volume_off
                // text.
                boolean z = !videoActivity.muted;
                videoActivity.muted = z;
                if (z) {
                    videoActivity.binding.ivMute.setImageResource(R.drawable.ic_mute_off);
                    Analytics.logEvent("video_play_page", "play_soundoff", "on");
                    String string = videoActivity.getString(R.string.volume_off);
                    string.getClass();
                    AppUtils.showIconToast(R.drawable.video_mute_off_icon, videoActivity, string);
                } else {
                    videoActivity.binding.ivMute.setImageResource(R.drawable.ic_video_volume);
                    Analytics.logEvent("video_play_page", "play_soundoff", "off");
                    String string2 = videoActivity.getString(R.string.volume_on);
                    string2.getClass();
                    AppUtils.showIconToast(R.drawable.video_mute_on_icon, videoActivity, string2);
                }
                // The player is set from the stored flag after the UI update, so the player and
                // the icon agree.
                videoActivity.player.setMuted(videoActivity.muted);
                videoActivity.viewModel.scheduleHideControls();
                return;
            case 2:
                // The background change and playlist hiding run on every tap, even one rejected by
                // the 500 ms check below.
                this.activity.binding.rootLayout.setBackgroundColor(this.activity.getColor(R.color.primary_color));
                this.activity.binding.layoutPlayList.setVisibility(8);
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated taps within 500 ms
                if (currentTimeMillis - this.activity.lastLockClickTime >= 500) {
                    // Only accepted taps update the timestamp, e.g. taps at 0, 300 and 600 ms are
                    // accepted at 0 and 600, because 300 − 0 < 500 while 600 − 0 ≥ 500.
                    this.activity.lastLockClickTime = currentTimeMillis;
                    // pendingFlag is set true here on lock, and the unlock branch sets it back to
                    // false.
                    this.activity.pendingFlag = true;
                    this.activity.binding.llToolbar.setVisibility(8);
                    this.activity.binding.llController.setVisibility(8);
                    // 8 and 0 are View.GONE and View.VISIBLE, so the toolbar and controller
                    // disappear and only the unlock button remains.
                    this.activity.binding.ivUnlock.setVisibility(0);
                    // The cast requires the unlock button's layout params to be
                    // ConstraintLayout.LayoutParams. Otherwise it throws ClassCastException.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) this.activity.binding.ivUnlock.getLayoutParams();
                    // With no navigation bar, or when orientation is 2, the margin is just the
                    // 24dp dimension; otherwise the bar height is added, e.g. a 48px bar plus 24dp
                    // at 63px gives 111px.
                    if (!DisplayHelper.getInstance().hasNavigationBar(this.activity) || this.activity.orientation == 2) {
                        marginLayoutParams.bottomMargin = DensityUtils.dimenToPx(R.dimen.cm_dp_24, this.activity);
                    } else {
                        marginLayoutParams.bottomMargin = DisplayHelper.getNavigationBarHeight(this.activity) + DensityUtils.dimenToPx(R.dimen.cm_dp_24, this.activity);
                    }
                    this.activity.binding.ivUnlock.setLayoutParams(marginLayoutParams);
                    VideoActivity videoActivity2 = this.activity;
                    AppUtils.showIconToast(R.drawable.ic_home_lock, videoActivity2, videoActivity2.getString(R.string.lock_screen));
                    Analytics.logEvent("video_play_page", "play_lockscreen", "on");
                    this.activity.gestureListener.locked = true;
                    // 14 is ActivityInfo.SCREEN_ORIENTATION_LOCKED, which keeps the current
                    // orientation while the screen is locked.
                    this.activity.setRequestedOrientation(14);
                    this.activity.viewModel.scheduleHideControls();
                    DisplayHelper.setNavigationBarVisible(this.activity, false);
                    return;
                }
                return;
            case 3:
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - this.activity.lastLockClickTime >= 500) {
                    this.activity.lastLockClickTime = currentTimeMillis2;
                    this.activity.pendingFlag = false;
                    this.activity.binding.llToolbar.setVisibility(0);
                    this.activity.binding.llController.setVisibility(0);
                    this.activity.binding.ivUnlock.setVisibility(8);
                    VideoActivity videoActivity3 = this.activity;
                    AppUtils.showIconToast(R.drawable.video_home_unlock, videoActivity3, videoActivity3.getString(R.string.unlock_screen));
                    Analytics.logEvent("video_play_page", "play_lockscreen", "off");
                    this.activity.gestureListener.locked = false;
                    int i2 = this.activity.rotationMode;
                    // rotationMode sets the restored orientation: -1 gives 4
                    // (SCREEN_ORIENTATION_SENSOR), 0 gives 6 (SENSOR_LANDSCAPE), and any other
                    // value gives 1 (PORTRAIT).
                    if (i2 == -1) {
                        this.activity.setRequestedOrientation(4);
                    } else if (i2 != 0) {
                        this.activity.setRequestedOrientation(1);
                    } else {
                        this.activity.setRequestedOrientation(6);
                    }
                    this.activity.viewModel.scheduleHideControls();
                    return;
                }
                return;
            default:
                Analytics.logEvent("video_guide", "video_guide_ok");
                this.activity.guideView.setVisibility(8);
                // Controls are shown again only when the playlist layout is not VISIBLE (0), so
                // they do not appear over an open playlist.
                if (this.activity.binding.layoutPlayList.getVisibility() != 0) {
                    this.activity.viewModel.setControlsVisible(true);
                    Analytics.logEvent("video_play_page", "play_show", "1");
                }
                return;
        }
    }
}
