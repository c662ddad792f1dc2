package unnamed;

/** One child period of a merged period; info holds its track groups once it is prepared. */
public final class BuildNode {
    public BuildResult info;

    /** The track groups are read only after preparation. */
    public void ensurePrepared() {
        if (info == null) {
            throw new IllegalStateException("The period is not prepared");
        }
    }
}
