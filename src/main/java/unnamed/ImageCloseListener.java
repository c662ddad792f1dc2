package unnamed;

/** Told when an image of an image reader was closed. */
public interface ImageCloseListener {
    void onImageClose(ImageReaderHandle imageReaderHandle);
}
