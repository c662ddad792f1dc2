package unnamed;

/**
 * One tag of an Exif directory: its id (key), data type, component count, the directory it sits
 * in (slot), where its value lies in the TIFF data (id, an offset) and its value (payload, null
 * until read).
 */
public final class Record {
    /** The size in bytes of one component of each TIFF data type (index = type). */
    public static final int[] KINDS = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public static final short TYPE_UNSIGNED_BYTE = 1;
    public static final short TYPE_ASCII = 2;
    public static final short TYPE_UNSIGNED_SHORT = 3;
    public static final short TYPE_UNSIGNED_LONG = 4;
    public static final short TYPE_UNSIGNED_RATIONAL = 5;
    public static final short TYPE_UNDEFINED = 7;
    public static final short TYPE_LONG = 9;
    public static final short TYPE_RATIONAL = 10;

    public final int key;
    public final short type;
    public final int count;
    public byte slot;
    public int id;
    public Object payload;

    public Record(int key, short type, int count, byte slot) {
        this.key = key;
        this.type = type;
        this.count = count;
        this.slot = slot;
    }

    /** Whether type is one of the TIFF data types. */
    public static boolean isValidType(short type) {
        return type == TYPE_UNSIGNED_BYTE || type == TYPE_ASCII || type == TYPE_UNSIGNED_SHORT
                || type == TYPE_UNSIGNED_LONG || type == TYPE_UNSIGNED_RATIONAL || type == TYPE_UNDEFINED
                || type == TYPE_LONG || type == TYPE_RATIONAL;
    }

    /** The size of the whole value in bytes. */
    public int dataSize() {
        return count * KINDS[type];
    }

    /** The index-th component of a numeric value (the numerator for rationals); 0 when there is none. */
    public long getLong(int index) {
        Object value = payload;
        if (value instanceof long[]) {
            long[] values = (long[]) value;
            return index < values.length ? values[index] : 0L;
        }
        if (value instanceof int[]) {
            int[] values = (int[]) value;
            return index < values.length ? values[index] : 0L;
        }
        if (value instanceof byte[]) {
            byte[] values = (byte[]) value;
            return index < values.length ? values[index] & 0xFF : 0L;
        }
        return 0L;
    }
}
