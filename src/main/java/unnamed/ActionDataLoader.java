package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads local Uris (file, android.resource and content schemes) for the image loader; the
 * handler makes the fetcher for each Uri.
 */
public final class ActionDataLoader implements DataLoader {
    private static final Set<String> SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "android.resource", "content")));

    public final UriLoaderFactory factory;

    public ActionDataLoader(UriLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        Uri uri = (Uri) model;
        return new LoadEntry(new ModelKey(uri), (Fetcher) factory.createLoader(uri));
    }

    @Override
    public boolean handles(Object model) {
        return SCHEMES.contains(((Uri) model).getScheme());
    }
}
