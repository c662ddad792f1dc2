package unnamed;

import android.net.Uri;

/**
 * A file or directory reached through the storage access framework (a document of a granted tree),
 * in the shape of a java.io.File: name, kind, write access, children, and creating a new file.
 */
public abstract class DocumentFile {

    /** After an action of the browser's more menu: its bars show the state of the current page again. */
    public static void afterMenuAction(com.talvelor.browser.home.PrivacyBrowserActivity activity) {
        activity.updateNavigationState(null);
    }

    public abstract Uri getUri();

    public abstract String getName();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public abstract boolean canWrite();

    public abstract boolean exists();

    /** The children of a directory; empty for a file or when the provider cannot be queried. */
    public abstract DocumentFile[] listFiles();

    /** Creates a file with the given MIME type and display name in this directory, or null. */
    public abstract DocumentFile createFile(String mimeType, String displayName);

    /** The size in bytes of a file; 0 when the provider does not tell it. */
    public abstract long length();

    /** The child of this directory with the given display name, or null when there is none. */
    public DocumentFile findFile(String displayName) {
        for (DocumentFile child : listFiles()) {
            if (displayName.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    /**
     * The total size of the files under this directory, counted through all subdirectories.
     * Entries whose name starts with a dot are left out unless countHidden is true.
     */
    public long getFolderSize(boolean countHidden) {
        long total = 0L;
        for (DocumentFile child : listFiles()) {
            String name = child.getName();
            if (!countHidden && name != null && name.startsWith(".")) {
                continue;
            }
            total += child.isDirectory() ? child.getFolderSize(countHidden) : child.length();
        }
        return total;
    }
}
