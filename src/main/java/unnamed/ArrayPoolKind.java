/*
 * Switches on a byte tag to describe an array pool: tag 0 means byte arrays and every other tag
 * means int arrays, giving an array's length, the pool name and the bytes per element.
 */
package unnamed;

public final class ArrayPoolKind {
    public final byte kind;

    public ArrayPoolKind(byte kind) {
        this.kind = kind;
    }

    /**
     * Passing an array that does not match the tag throws ClassCastException.
     */
    public final int sizeOf(Object array) {
        switch (this.kind) {
            case 0:
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public final String poolName() {
        switch (this.kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }

    public final int elementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }
}
