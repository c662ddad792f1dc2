package unnamed;

/**
 * Background work on one vault viewer item, picked by kind. Kind 4 (the viewer's mark toggle): a
 * video whose length is not known yet (duration 0) gets its length read from the file, so the
 * marked item carries it into the hide or unhide run.
 */
public final class MediaTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public MediaTaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                MediaItem2 mediaItem2 = (MediaItem2) target;
                if (mediaItem2.isVideo() && mediaItem2.duration == 0) {
                    mediaItem2.duration = UrlUtils.Companion.getVideoDurationSeconds(mediaItem2.path) * 1000;
                }
                return;
            default:
                return;
        }
    }
}
