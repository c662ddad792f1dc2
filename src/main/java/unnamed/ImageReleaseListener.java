/*
 * Relays ImageWriter image-release callbacks to a handler by posting a DispatchTask3 on the given
 * executor. The handler therefore runs on that executor, not on the callback's thread.
 */
package unnamed;

import android.media.ImageWriter;

public final class ImageReleaseListener implements ImageWriter.OnImageReleasedListener {
    public final Executor2 executor;
    public final ImageReleaseHandler releaseHandler;

    public ImageReleaseListener(Executor2 executor2, ImageReleaseHandler releaseHandler) {
        this.executor = executor2;
        this.releaseHandler = releaseHandler;
    }

    @Override
    public final void onImageReleased(ImageWriter imageWriter) {
        this.executor.execute(new DispatchTask3(this.releaseHandler, imageWriter, (byte) 2));
    }
}
