package unnamed;

/** Converting a camera frame to JPEG failed. */
public final class JpegEncodeException extends Exception {
    public JpegEncodeException(String message) {
        super(message);
    }
}
