package unnamed;

/** The argument an event payload is built from. It declares no members of its own. */
public interface RequestArg {
}
