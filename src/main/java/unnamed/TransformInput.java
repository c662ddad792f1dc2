package unnamed;

/** The failure a {@link Transform} turns into a result: it wraps the cause it was made from. */
public class TransformInput extends Exception {
    public TransformInput(Throwable cause) {
        super(cause);
    }

    public TransformInput(String message) {
        super(message);
    }
}
