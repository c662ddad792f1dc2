package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a decoded resource to a cache file, and says how it is written (source or transformed). */
public interface GifResourceEncoder {
    int getEncodeStrategy(Options options);

    boolean encode(Object data, File file, Options options);
}
