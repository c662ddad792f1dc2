/*
 * A subtype of IllegalArgumentException whose message-only and message-plus-cause constructors
 * pass straight to the parent.
 */
package unnamed;

public class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String str) {
        super(str);
    }

    public ArgumentException(String str, Throwable th2) {
        super(str, th2);
    }
}
