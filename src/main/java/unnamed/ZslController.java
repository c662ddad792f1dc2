package unnamed;

/** Keeps the latest camera images for zero-shutter-lag capture in a ring buffer. */
public abstract class ZslController {
    public ImageBuffer imageBuffer;

    /** The ring buffer of recent images; the oldest drops out when it is full. */
    public interface ImageBuffer {
        void enqueue(ImageProxy image);
    }
}
