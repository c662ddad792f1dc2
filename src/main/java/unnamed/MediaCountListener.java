package unnamed;

import java.util.List;

/** Told on the main thread that a vault folder's files loaded, with how many are videos and images. */
public interface MediaCountListener {
    void onMediaLoaded(List files, int videoCount, int imageCount);
}
