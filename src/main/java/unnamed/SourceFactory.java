package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's loading of local uris: makes the loader of such uris and the fetcher each one is read with. */
public interface SourceFactory {
    ModelLoader createLoader(MultiModelLoaderFactory factory);

    DataFetcher createSource(Uri uri);
}
