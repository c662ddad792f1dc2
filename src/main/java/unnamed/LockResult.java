/*
 * Identifies one generation of a work item by its id and generation number; two instances are
 * equal only when both fields match, so it can key maps and sets.
 */
package unnamed;

import java.util.Objects;

/** Identifies one generation of a scheduled work item: the work id and its generation number. */
public final class LockResult {
    public final String id;
    public final int version;

    public LockResult(String id, int version) {
        this.id = id;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LockResult)) {
            return false;
        }
        LockResult that = (LockResult) other;
        return version == that.version && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // The id's hash is mixed with the generation: an id hash of 10 with generation 2 gives
        // 312.
        return id.hashCode() * 31 + version;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + id + ", generation=" + version + ')';
    }
}
