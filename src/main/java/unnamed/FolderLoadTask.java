package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Loads the files of one vault folder in the background and hands them to the folder's list
 * screen (message 295 of its handler); loading is cleared afterwards and then onLoaded runs on the
 * handler's thread. A folder id of -1 (no folder) gives an empty list.
 */
public final class FolderLoadTask implements Runnable {
    public final long folderId;
    public final AtomicBoolean loading;
    public final Handler handler;
    public final Runnable onLoaded;

    public FolderLoadTask(long folderId, AtomicBoolean loading, Handler handler, Runnable onLoaded) {
        this.folderId = folderId;
        this.loading = loading;
        this.handler = handler;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void run() {
        ArrayList files = new ArrayList();
        try {
            if (this.folderId != -1L) {
                List items = MediaUtils2.getMediaDao(LockApplication.instance).getFolderMedia(this.folderId);
                for (Object item : items) {
                    files.add(new FileEntry((MediaItem2) item));
                }
            }
        } catch (Exception e) {
            DebugLog.log("VAULT_FIX", "folder load failed: " + e.getMessage());
        } finally {
            this.handler.obtainMessage(295, files).sendToTarget();
            this.loading.set(false);
            this.handler.post(this.onLoaded);
        }
    }
}
