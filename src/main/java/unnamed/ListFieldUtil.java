/*
 * Returns the list stored at an unsafe field offset, first swapping an immutable list for a grown
 * replacement that is written back.
 */
package unnamed;

/**
 * A utility class for list fields.
 */
public final class ListFieldUtil {
    public static ProtoList getMutableListField(long offset, Object object) {
        ProtoList protoList = (ProtoList) UnsafeHolder.getObject(offset, object);
        if (!((ProtoArrayList) protoList).isMutable) {
            int size = ((ProtoArrayList) protoList).size;
            // Capacity 10 for an empty list, otherwise double the size: a size-4 list grows to 8.
            int i2 = size == 0 ? 10 : size * 2;
            ProtoList listGrow = ((ProtoArrayList) protoList).grow(i2);
            UnsafeHolder.putObject(object, offset, listGrow);
            return listGrow;
        }
        return protoList;
    }
}
