package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Lists the folders of a storage location. */
public final class VolumeScanner {
    private VolumeScanner() {
    }

    /** The folders directly inside path, by name, with their absolute paths; empty when path cannot be read. */
    public static Map<String, String> mapFolders(String path) {
        LinkedHashMap<String, String> folders = new LinkedHashMap<>();
        File[] children = new File(path).listFiles();
        if (children == null) {
            return folders;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                folders.put(child.getName(), child.getAbsolutePath());
            }
        }
        return folders;
    }
}
