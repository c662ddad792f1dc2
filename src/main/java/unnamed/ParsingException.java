/*
 * Final ErrorCodeIOException subtype that passes message, cause and error code straight to its
 * parent.
 */
package unnamed;

public final class ParsingException extends ErrorCodeIOException {
	public ParsingException(String message, Exception cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
