package unnamed;

/** One entry of a source list. It declares no members of its own. */
public interface SourceItem {
}
