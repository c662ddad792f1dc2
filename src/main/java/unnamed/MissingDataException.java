package unnamed;

/** An image request was made without data to load. */
public class MissingDataException extends RuntimeException {
    public MissingDataException(String message) {
        super(message);
    }
}
