/*
 * Value key built from a ResponseBody2, an optional tag and an int size, with equals and hashCode
 * over all three. key must be non-null since both methods call it directly; a null tag is allowed
 * and hashes as 0.
 */
package unnamed;

public final class ResourceKey2 extends AbstractKey{

    public final ResponseBody2 key;
    public final String tag;
    public final int size;

    public ResourceKey2(ResponseBody2 key, String tag, int size) {
        this.key = key;
        this.tag = tag;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceKey2)) {
            return false;
        }

        ResourceKey2 that = (ResourceKey2) o;
        return key.equals(that.key)
            && AppUtils3.objectsEqual(tag, that.tag)
            && size == that.size;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + StringFormatter.ordinalOf(size);
        return result;
    }
}
