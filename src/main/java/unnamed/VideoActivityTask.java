package unnamed;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

/**
 * Work the video player screen posts. Kind 1 (start without a guide): playback starts unless the
 * error view is shown. Other kinds: the video is fitted to the screen again after it changed size.
 */
public final class VideoActivityTask implements Runnable {
    public final byte kind;
    private final VideoActivity activity;

    public VideoActivityTask(VideoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (activity.player != null && activity.binding.viewError.getVisibility() != android.view.View.VISIBLE) {
                activity.player.startPlayback();
                activity.viewModel.setPlaying(true);
            }
            return;
        }
        this.activity.updateVideoAspect();
    }
}
