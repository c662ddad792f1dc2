/*
 * Checked exception that carries another Throwable as its cause; defaultCode is always 0.
 */
package unnamed;

public final class WrappedThrowableException extends Exception {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public WrappedThrowableException(Throwable th) {
        super(th);
    }
}
