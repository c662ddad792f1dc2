/*
 * Builds an HttpFetcher for http and https URIs and returns null for every other scheme, giving
 * both lazy factories to each fetcher unchanged.
 */
package unnamed;

import android.net.Uri;

public final class UriDataSourceFactory implements ModelFetcherFactory {

    public final LazyValue primaryFactory;

    public final LazyValue fallbackFactory;


    public UriDataSourceFactory(final LazyValue primaryFactory, final LazyValue fallbackFactory) {
        this.primaryFactory = primaryFactory;
        this.fallbackFactory = fallbackFactory;
    }

    @Override
    public final ResultProvider create(Object model, FetchOptions options) {
        Uri uri = (Uri) model;
        // Objects.equals does an exact match and accepts a null scheme, so a relative URI or any
        // other spelling of the scheme returns null.
        if (!java.util.Objects.equals(uri.getScheme(), "http") && !java.util.Objects.equals(uri.getScheme(), "https")) {
            // not an HTTP or HTTPS URI
            return null;
        }
        String uriString = uri.toString();
        return new HttpFetcher(uriString, options, primaryFactory, fallbackFactory);
    }
}
