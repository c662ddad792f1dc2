package unnamed;

/** Thrown when a Content-Type or Content-Disposition header cannot be parsed. */
public final class MimeTypeException extends Exception {
    public MimeTypeException(String message) {
        super(message);
    }
}
