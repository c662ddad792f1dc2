/*
 * Argument error whose message is built from the surrogate's index and a length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(HashUtil.formatMessage(index, length, "Unpaired surrogate at index ", " of "));
    }
}
