package unnamed;

/** No loader is registered for a kind of model and data. */
public class MissingLoaderException extends RuntimeException {
    public MissingLoaderException(String message) {
        super(message);
    }
}
