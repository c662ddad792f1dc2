package unnamed;

/** The data of one request a scope processes. It declares no members of its own. */
public interface RequestData {
}
