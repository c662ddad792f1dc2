/*
 * Turns a File into a result for the fetch pipeline. The file becomes an okio path read through
 * NodeStore.defaultAccess and is paired with a MIME type guessed from its extension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileThumbnailFetcher implements ResultProvider {
    public final File file;

    public FileThumbnailFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object provide(Continuation continuation2) {
        String separator = okio.Path.DIRECTORY_SEPARATOR;
        File file = this.file;
        okio.Path path = okio.Path.Companion.get(file);
        okio.FileSystem fileAccess = NodeStore.defaultAccess;
        FileSource fileSource = new FileSource(path, fileAccess, null, null);
        // MimeTypeMap returns null for an unknown extension, so mimeType may be null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getExtension(file));
        return new ResourceKey2(fileSource, mimeType, 3);
    }
}
