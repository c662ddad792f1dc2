package unnamed;

/** Creates message instances of one type. It declares no members of its own. */
public interface MessageFactory {
}
