package unnamed;

/** A slot of a known type. */
public abstract class TypedSlot extends BaseSlot {
    public TypedSlot(int i, DataSet dataSet, int i2) {
        super(i, dataSet, i2);
    }
}
