package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The root paths of the mounted storage volumes (internal storage first, then SD cards). */
public final class StorageRoots {
    private StorageRoots() {
    }

    public static List<Object> list(Context context) {
        List<Object> roots = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int appDir = path.indexOf("/Android/data");
            roots.add(appDir > 0 ? path.substring(0, appDir) : path);
        }
        return roots;
    }
}
