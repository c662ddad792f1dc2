package unnamed;

import android.net.Uri;

/** Makes the fetcher that loads the data of a local Uri. */
public interface UriLoaderFactory {
    UriDataFetcher createLoader(Uri uri);
}
