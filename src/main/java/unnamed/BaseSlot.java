/*
 * Abstract slot tied to one position of a DataSet; it reads that position's entry at construction,
 * and subclasses report a type.
 */
package unnamed;

public abstract class BaseSlot {
    public final Entry2 entry;
    public final int index;
    public final int position;
    public final DataSet table;

    public BaseSlot(int i, DataSet dataSet, int i2) {
        this.index = i;
        this.table = dataSet;
        this.position = i2;
        // Read eagerly, so an out-of-range position fails in the constructor.
        this.entry = dataSet.entries[i2];
    }

    public abstract int getType();

    public boolean sameAs(BaseSlot baseSlot) {
        TypedSlot typedSlot = (TypedSlot) baseSlot;
        return false;
    }
}
