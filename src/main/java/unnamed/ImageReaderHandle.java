/*
 * Abstracts an image reader that yields ImageProxy frames, reports format, size and image limit,
 * exposes its Surface, and runs a listener on an Executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderHandle {
    ImageProxy acquireLatestImage2();

    ImageProxy acquireNextImage2();

    void clearListener();

    void close();

    int getFormat();

    int getHeight();

    int getMaxImageCount();

    Surface getSurface();

    int getWidth();

    void setImageListener(ImageAvailableListener listener, Executor executor);
}
