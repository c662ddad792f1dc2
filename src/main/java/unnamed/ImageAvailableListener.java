package unnamed;

/** Told when a camera image reader has a new image to acquire. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderHandle reader);
}
