/*
 * Opens the data of a local Uri as a stream through the ContentResolver it holds; the base fetcher
 * is given a null Context, so reading goes only through resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Reads the data of a local Uri through a ContentResolver (content, file and android.resource Uris). */
public final class ContentUriFetcher extends UriFetcher {
    public final ContentResolver resolver;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, byte kind) {
        super((Context) null, uri, kind);
        this.resolver = resolver;
    }

    @Override
    public InputStream openStream() throws Exception {
        InputStream stream = this.resolver.openInputStream(this.uri);
        // openInputStream may return null; that case becomes a FileNotFoundException naming the
        // Uri, so openStream never returns null.
        if (stream == null) {
            throw new FileNotFoundException("Unable to open '" + this.uri + "'.");
        }
        return stream;
    }
}
