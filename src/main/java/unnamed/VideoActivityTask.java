package unnamed;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

/** Fits the video to the player screen again after the screen changed size. */
public final class VideoActivityTask implements Runnable {
    public final byte kind;
    private final VideoActivity activity;

    public VideoActivityTask(VideoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.updateVideoAspect();
    }
}
