package unnamed;

/**
 * A settable future for an operation (enqueuing work), with the object the operation acts for.
 * kind tells which caller made it.
 */
public final class ListenableFuture extends FailedFuture {
    public final byte kind;
    public Object target;

    public ListenableFuture(byte kind) {
        this.kind = kind;
    }
}
