/*
 * Byte value wrapper over Preconditions2, with a shared DEFAULT instance built from 12.
 */
package unnamed;

public final class ByteConstant extends Preconditions2 {
    public static final ByteConstant DEFAULT = new ByteConstant((byte) 12);

    public ByteConstant(byte value) {
        super(value);
    }
}
