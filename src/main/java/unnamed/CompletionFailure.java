package unnamed;

/** Why a future was failed without its producer completing it; kind tells the cases apart. */
public final class CompletionFailure extends Throwable {
    public final byte kind;

    public CompletionFailure(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    /** No stack trace: the message says all there is to know. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
