package unnamed;

import java.util.List;

/**
 * Posted on the main thread once BackgroundTask kind 0 has loaded a vault folder's files: hands
 * the files and their video and image counts to the task's listener when it takes them
 * (MediaCountListener).
 */
public final class MediaLoadedTask implements Runnable {
    public final BackgroundTask task;
    public final List files;
    public final int videoCount;
    public final int imageCount;

    public MediaLoadedTask(BackgroundTask task, List files, int videoCount, int imageCount) {
        this.task = task;
        this.files = files;
        this.videoCount = videoCount;
        this.imageCount = imageCount;
    }

    @Override
    public void run() {
        if (this.task.third instanceof MediaCountListener) {
            ((MediaCountListener) this.task.third).onMediaLoaded(this.files, this.videoCount, this.imageCount);
        }
    }
}
