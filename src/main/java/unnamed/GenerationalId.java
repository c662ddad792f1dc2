/*
 * A value key: two ids are equal only when both the spec id and the generation match, so later
 * runs of one spec stay distinct.
 */
package unnamed;

/** Names one run of a background work item: its spec id and generation. */
public final class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GenerationalId)) {
            return false;
        }
        GenerationalId id = (GenerationalId) other;
        // workSpecId must not be null, or this throws NullPointerException.
        return generation == id.generation && workSpecId.equals(id.workSpecId);
    }

    @Override
    public int hashCode() {
        // For example, a spec id hashing to 10 with generation 2 gives 10 * 31 + 2 = 312.
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "GenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
