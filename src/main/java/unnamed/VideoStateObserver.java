package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

/**
 * Follows the video player's state, by kind: 0 the play state (while playing the controls hide
 * after a while; paused, they stay), 1 whether the controls are hidden (shows or hides the top
 * bar and the controller).
 */
public final class VideoStateObserver implements Observer {
    public final byte kind;
    public final VideoActivity activity;

    public VideoStateObserver(VideoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        VideoActivity activity = this.activity;
        if (activity.binding == null || activity.viewModel == null) {
            return;
        }
        boolean on = Boolean.TRUE.equals(value);
        if (kind == 0) {
            if (on) {
                if (!activity.viewModel.isControlsHidden()
                        && activity.binding.layoutPlayList.getVisibility() != View.VISIBLE) {
                    activity.viewModel.scheduleHideControls();
                }
            } else {
                activity.viewModel.cancelHideControls();
            }
            return;
        }
        int visibility = on ? View.GONE : View.VISIBLE;
        activity.binding.llToolbar.setVisibility(visibility);
        activity.binding.llController.setVisibility(visibility);
    }
}
