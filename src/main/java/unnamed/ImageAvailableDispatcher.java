package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

/**
 * Passes the image-available events of an android ImageReader on to a listener, run on the
 * listener's executor and reported as coming from the reader's wrapper. Events that arrive after
 * the wrapper dropped its listener are not passed on.
 */
public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageReaderWrapper reader;
    public final Executor executor;
    public final ImageAvailableListener listener;

    public ImageAvailableDispatcher(ImageReaderWrapper reader, Executor executor, ImageAvailableListener listener) {
        this.reader = reader;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        executor.execute(() -> {
            synchronized (reader.mLock) {
                if (reader.mIsClosed) {
                    return;
                }
            }
            listener.onImageAvailable(reader);
        });
    }
}
