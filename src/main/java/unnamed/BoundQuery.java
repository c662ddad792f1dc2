/*
 * Records a query's arguments slot by slot in parallel arrays, one array per kind of value, with
 * bindingTypes saying which array holds each slot's value.
 */
package unnamed;

/**
 * A SQL query with its arguments recorded by slot (1 to argCount). {@code bindingTypes} tells
 * what each slot holds: 1 null, 2 long, 3 double, 4 string, 5 blob.
 */
public final class BoundQuery {
    public static final int NULL = 1;
    public static final int LONG = 2;
    public static final int DOUBLE = 3;
    public static final int STRING = 4;
    public static final int BLOB = 5;

    public final String sql;
    public final int argCount;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public BoundQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        // One extra entry lets the 1-based slot number index the arrays directly, and entry 0
        // stays unused. With argCount 2, each array has length 3.
        int size = argCount + 1;
        this.bindingTypes = new int[size];
        this.longBindings = new long[size];
        this.doubleBindings = new double[size];
        this.stringBindings = new String[size];
        this.blobBindings = new byte[size][];
    }

    /**
     * Binding a slot again overwrites its type, and the type decides which array counts. A slot
     * never bound keeps type 0, which matches no constant. An index above argCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public void bindNull(int index) {
        bindingTypes[index] = NULL;
    }

    public void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    public void bindDouble(int index, double value) {
        bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    public void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }
}
