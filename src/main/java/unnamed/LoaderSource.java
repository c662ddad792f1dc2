package unnamed;

/** The source a loader factory loads from. It declares no members of its own. */
public interface LoaderSource {
}
