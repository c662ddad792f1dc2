/*
 * Passes a string and a byte straight to ByteKeyBase.
 */
package unnamed;

public final class StringByteKey extends ByteKeyBase {
    public StringByteKey(String str, byte b) {
        super(str, b);
    }
}
