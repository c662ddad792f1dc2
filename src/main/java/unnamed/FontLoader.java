/*
 * Contract for loading a typeface from an AssetManager and a string, giving back a
 * ResourceFetcher.
 */
package unnamed;

import android.content.res.AssetManager;

public interface FontLoader {
    ResourceFetcher loadTypeface(final AssetManager assetManager, final String str);
}
