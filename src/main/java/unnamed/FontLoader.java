package unnamed;

import android.content.res.AssetManager;

public interface FontLoader {
    FontResult loadTypeface(final AssetManager assetManager, final String str);
}
