/*
 * Carries only a message, passed straight through to ProcessingException.
 */
package unnamed;

public final class StringException extends ProcessingException {
    public StringException(String str) {
        super(str);
    }
}
