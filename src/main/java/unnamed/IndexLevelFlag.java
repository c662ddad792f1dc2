/*
 * Pairs an index and a level with a mutable enabled flag that starts false; all three take part in
 * equality and hashing.
 */
package unnamed;

public final class IndexLevelFlag {
    public final int index;
    public final byte level;
    public boolean enabled;

    public IndexLevelFlag(int index, int level) {
        this.index = index;
        // Only the low 8 bits are kept, so level 300 is stored as 44.
        this.level = (byte) level;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IndexLevelFlag) {
            IndexLevelFlag that = (IndexLevelFlag) obj;
            // Because enabled counts here, flipping it changes both equality and the hash, so an
            // instance must not be changed while it sits in a hashed collection.
            return this.index == that.index && this.level == that.level && this.enabled == that.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index);
        result = StringFormatter2.mixHash(this.level, result * 31, 31);
        return result + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return StringUtils.decodeString("", "") + this.index + StringUtils.decodeString("", "") + this.level + StringUtils.decodeString("", "") + this.enabled + StringUtils.decodeString("", "");
    }
}
