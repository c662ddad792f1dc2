package unnamed;

/** The track groups of a period, in order. */
public final class BuildResult {
    public final BuildEntry[] entries;
    public final int count;

    public BuildResult(BuildEntry... entries) {
        this.entries = entries;
        this.count = entries.length;
    }

    public BuildEntry get(int index) {
        return entries[index];
    }
}
