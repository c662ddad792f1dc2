package unnamed;

/** A captured image could not be processed (encoded to JPEG or its Exif read). */
public final class CaptureProcessException extends Exception {
    public CaptureProcessException(String message, Throwable cause) {
        super(message, cause);
    }
}
