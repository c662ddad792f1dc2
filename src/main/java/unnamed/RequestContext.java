package unnamed;

/** The context a request is handled in. It declares no members of its own. */
public interface RequestContext {
}
