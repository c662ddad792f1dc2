package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Brings the vault backup up to date once the vault folders have loaded: when the folder load found
 * vault rows whose files are gone (it sets private_medias_changed), the flag is cleared and the
 * backup (BackupTask mode 0) is written again on a background thread.
 */
public final class FolderRefreshManager {
    private static volatile FolderRefreshManager instance;
    private final Context context;

    private FolderRefreshManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FolderRefreshManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FolderRefreshManager.class) {
                if (instance == null) {
                    instance = new FolderRefreshManager(context);
                }
            }
        }
        return instance;
    }

    public void refresh() {
        FolderPreferences prefs = MediaUtils2.getPrefs(context);
        if (!prefs.readBoolean("private_medias_changed", false)) {
            return;
        }
        prefs.writeBoolean("private_medias_changed", false);
        new PriorityThread(new BackupTask(new ArrayList(), (byte) 0)).start();
    }
}
