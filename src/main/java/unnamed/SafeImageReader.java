package unnamed;

/**
 * An image reader that is closed only once every image it handed out is closed: it counts the images handed
 * out and closed, and a close asked for while images are out waits for the last of them.
 */
public final class SafeImageReader {
    public final Object lock = new Object();
    public final ImageReaderHandle reader;
    public int acquiredCount;
    public int closedCount;
    public boolean closing;
    public boolean closed;
    /** Told after each image is closed; may be null. */
    public ImageCloseListener closeListener;

    public SafeImageReader(ImageReaderHandle reader) {
        this.reader = reader;
    }

    /** Counts an image handed out; a closing reader hands none out. */
    public ImageProxy acquireLatestImage() {
        synchronized (this.lock) {
            if (this.closing) {
                return null;
            }
            ImageProxy image = this.reader.acquireLatestImage2();
            if (image != null) {
                this.acquiredCount++;
            }
            return image;
        }
    }

    /** An image was closed (closedCount is counted by the caller): a closing reader closes after its last. */
    public void handleClosed(ImageReaderHandle imageReaderHandle) {
        ImageCloseListener listener;
        synchronized (this.lock) {
            if (this.closing && !this.closed && this.closedCount >= this.acquiredCount) {
                this.closed = true;
                this.reader.close();
            }
            listener = this.closeListener;
        }
        if (listener != null) {
            listener.onImageClose(imageReaderHandle);
        }
    }
}
