package unnamed;

/** Thrown when a Content-Type header cannot be parsed. */
public final class MimeTypeException extends Exception {
    public MimeTypeException(String message) {
        super(message);
    }
}
