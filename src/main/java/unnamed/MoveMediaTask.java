package unnamed;

import java.util.ArrayList;

/**
 * Moves vault files into another vault folder, on a background thread: each file's row gets the
 * target folder id and name; a target id below 0 is the recycle bin, where each row keeps the
 * folder name stamped on its entry (the folder a restore files it back into) and gets its deletion time. Progress and the result go
 * to the listener on the main thread; a failure is reported through onRetryClicked.
 */
public final class MoveMediaTask implements Runnable {
    public final ArrayList files;
    public final long targetId;
    public final String targetName;
    public final MediaTaskListener listener;

    public MoveMediaTask(ArrayList files, long targetId, String targetName, MediaTaskListener listener) {
        this.files = files;
        this.targetId = targetId;
        this.targetName = targetName;
        this.listener = listener;
    }

    @Override
    public void run() {
        final int total = files.size();
        try {
            ArrayList moved = new ArrayList(total);
            for (int i = 0; i < total; i++) {
                FileEntry entry = (FileEntry) files.get(i);
                MediaItem2 media = entry.media;
                media.folderId = targetId;
                media.folderName = targetId < 0L ? entry.folderName : targetName;
                if (targetId < 0L) {
                    media.deletedTs = System.currentTimeMillis();
                }
                moved.add(media);
                final int done = i + 1;
                ThreadUtils.runOnUiThread(() -> listener.onProgressUpdate(done, total));
            }
            MediaUtils2.getMediaDao(AppContextProvider.appContext()).updateAll(moved);
        } catch (RuntimeException e) {
            DebugLog.log("moveMedia to " + targetName + " failed: " + e.getClass().getSimpleName());
            ThreadUtils.runOnUiThread(listener::onRetryClicked);
            return;
        }
        ThreadUtils.runOnUiThread(listener::onHideSuccess);
    }
}
