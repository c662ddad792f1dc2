/*
 * Value pair of an int index and any object, with equality and hashing based on both fields.
 */
package unnamed;

public final class IndexedValue
{
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj)
    {
        index = i;
        value = obj;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue)obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        // The values are compared through AppUtils3.objectsEqual, not by reference.
        if (!AppUtils3.objectsEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is 31 times the index plus the value's hash, and a null value adds 0. For
        // example, index 2 with a null value hashes to 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object value = this.value;
        int hashCode2;
        if (value == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = value.hashCode();
        }
        return hashCode + hashCode2;
    }

    public final String toString()
    {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
