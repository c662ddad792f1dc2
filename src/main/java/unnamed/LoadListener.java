package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The screen a crop view reports its image loading to (MultiCallbackAdapter takes this role), and
 * the other loads that adapter hears of: properties read from a stream, an animation or a store
 * that ended.
 */
public interface LoadListener {
    void loadFromStream(InputStream inputStream) throws IOException;

    void onAnimationEnd();

    void onCleared();
}
