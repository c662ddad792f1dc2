package unnamed;

/**
 * Thrown when an operation has no implementation.
 */
public final class UnimplementedOperationError extends Error {
    public UnimplementedOperationError(String message) {
        super(message);
    }
    /**
     * The int is ignored; the fixed default message is always used.
     */
    public UnimplementedOperationError(int i) {
        this("An operation is not implemented.");
    }
}
