/*
 * Immutable triple whose constructor narrows the first int to a short, so 65537 is stored as 1.
 */
package unnamed;

public final class PackedValues {
    public final int count;
    public final boolean flag;
    public final short shortValue;

    public PackedValues(int i, int i2, boolean z) {
        this.shortValue = (short) i;
        this.flag = z;
        this.count = i2;
    }
}
