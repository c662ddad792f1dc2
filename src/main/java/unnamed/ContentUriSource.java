package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

/** Reads a local uri (content, file or android.resource) as a stream through the content resolver. */
public final class ContentUriSource extends StreamLocalUriFetcher {
    public final byte kind;

    public ContentUriSource(byte kind, Uri uri, ContentResolver resolver) {
        super(resolver, uri);
        this.kind = kind;
    }
}
