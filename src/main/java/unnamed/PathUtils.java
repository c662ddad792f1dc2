package unnamed;

import java.io.File;

/** Parts of file paths. */
public final class PathUtils {
    private PathUtils() {
    }

    /** Changes when the file at path is rewritten: its path, modification time and length. */
    public static String getSignature(String path) {
        File file = new File(path);
        return path + ':' + file.lastModified() + ':' + file.length();
    }

    /** The path up to the last separator, or "" when there is none. */
    public static String getParentPath(String path) {
        int index = path.lastIndexOf('/');
        return index < 0 ? "" : path.substring(0, index);
    }

    /** The name after the last separator. */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The extension of the file name without the dot, or "" when it has none. */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
