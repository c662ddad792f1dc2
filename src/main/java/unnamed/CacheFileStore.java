package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The crash reporter's private files: one root under the app's files dir, with a folder per
 * session for that session's files.
 */
public final class CacheFileStore {
    public final File filesDir;
    private final File sessionsDir;

    public CacheFileStore(Context context) {
        this.filesDir = prepare(new File(context.getFilesDir(), ".crashlytics.v3" + File.separator + context.getPackageName()));
        this.sessionsDir = prepare(new File(filesDir, "open-sessions"));
    }

    /** The file named {@code filename} in the folder of the given session (the folder is created). */
    public File getFileForSession(String sessionId, String filename) {
        return new File(prepare(new File(sessionsDir, sessionId)), filename);
    }

    private static File prepare(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
