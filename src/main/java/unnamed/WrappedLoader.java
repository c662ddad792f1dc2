/*
 * Glide asks handles first, then buildLoadData, which pairs a cache key made from the uri with a
 * fetcher from factory; only file, content and android.resource uris are taken.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/** Glide's loader of local uris (content, file and android.resource): each is read with the fetcher its factory makes. */
public final class WrappedLoader implements ModelLoader<Uri, InputStream> {
    public final SourceFactory factory;

    public WrappedLoader(SourceFactory factory) {
        this.factory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Width, height and options are ignored, so all sizes of one uri share the same key, which
        // ObjectKey compares by the uri's equals.
        return new LoadData<>(new ObjectKey(uri), factory.createSource(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        String scheme = uri.getScheme();
        // The constants are compared first, so a uri with no scheme (null) is simply not handled;
        // an http uri is also refused.
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }
}
