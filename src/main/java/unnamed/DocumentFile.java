package unnamed;

import android.net.Uri;

/**
 * A file or directory reached through the storage access framework (a document of a granted tree),
 * in the shape of a java.io.File: name, kind, write access, children, and creating a new file.
 */
public abstract class DocumentFile {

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
}
