/*
 * DecoderException subtype. The message constructors pass 0 as the extra integer argument, while
 * the cause-only form passes just the cause.
 */
package unnamed;

public final class UnknownTypeException extends DecoderException {
    public UnknownTypeException(String message) {
        super(message, 0);
    }

    public UnknownTypeException(String message, Throwable cause) {
        super(message, cause, 0);
    }

    public UnknownTypeException(Throwable cause) {
        super(cause);
    }
}
