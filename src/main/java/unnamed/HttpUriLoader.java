/*
 * Glide model loader for Uri models. handles accepts only the exact schemes http and https, so a
 * null or upper-case scheme such as HTTP is rejected by the set lookup. buildLoadData wraps the
 * Uri's string form in a UrlCacheKey and delegates to the wrapped urlLoader with the same size and
 * options.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements DataLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final DataLoader urlLoader;

    public HttpUriLoader(DataLoader dataLoader) {
        this.urlLoader = dataLoader;
    }

    @Override
    public final LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        Uri uri = (Uri) model;
        return urlLoader.buildLoadData(new UrlCacheKey(uri.toString()), width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
