package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** Where vault files are kept: the private folder, and the roots of the storage volumes. */
public final class BackupStorage {
    private BackupStorage() {
    }

    /** The folder that holds the files moved into the vault. */
    public static File getVaultDir() {
        return PreviewDialogs.getPrivateDir();
    }

    /** The root folder of each mounted storage volume (internal storage first, then SD cards). */
    public static ArrayList getStorageRoots() {
        Context context = AppContextProvider.appContext();
        ArrayList roots = new ArrayList();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int appDir = path.indexOf("/Android/");
            roots.add(appDir > 0 ? new File(path.substring(0, appDir)) : dir);
        }
        return roots;
    }
}
