package unnamed;

import java.util.Locale;

/**
 * A path as seen from its storage volume, in lower case: "/storage/emulated/0/Android/data/x"
 * becomes "/android/data/x". A path on no known volume is only lower-cased.
 */
public final class PathNormalizer {
    private PathNormalizer() {
    }

    public static String normalize(String path) {
        String relative = path;
        for (Object root : StorageRoots.list(AppContextProvider.appContext())) {
            String rootPath = (String) root;
            if (path.startsWith(rootPath)) {
                relative = path.substring(rootPath.length());
                break;
            }
        }
        return relative.toLowerCase(Locale.ROOT);
    }
}
