/*
 * Holds one byte narrowed from an int, so only the low 8 bits are kept; for example, 300 becomes
 * 44.
 */
package unnamed;

public final class ByteValue extends ValueBase {
    public final byte value;

    public ByteValue(int value) {
        this.value = (byte) value;
    }
}
