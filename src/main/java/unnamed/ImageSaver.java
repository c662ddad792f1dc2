package unnamed;

/** A picture could not be taken or saved: the message says at which step. */
public final class ImageSaver extends Exception {
    public ImageSaver(String message, Throwable cause) {
        super(message, cause);
    }
}
