package unnamed;

/** The state of a repository: the source it reads from and the holder it keeps its items in. */
public final class RepoState {
    public final RepoSource source;
    public final MultiTypeHolder holder;

    public RepoState(RepoSource source, MultiTypeHolder holder) {
        this.source = source;
        this.holder = holder;
    }
}
