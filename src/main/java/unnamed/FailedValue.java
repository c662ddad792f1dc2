/*
 * Holds the Throwable behind a failed result and passes Integer.MAX_VALUE to ResultHolder.
 */
package unnamed;

public final class FailedValue extends ResultHolder {
    public final Throwable cause;

    public FailedValue(Throwable th) {
        super(Integer.MAX_VALUE);
        this.cause = th;
    }
}
