package unnamed;

import android.content.Context;

/** The loader of a full-screen ad: whether its ad is loaded, and showing it. */
public interface FullscreenAdListener {
    boolean isLoaded();

    void show(Context context);
}
