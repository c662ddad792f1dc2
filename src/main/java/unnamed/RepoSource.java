package unnamed;

/** The source a repository state reads from. It declares no members of its own. */
public interface RepoSource {
}
