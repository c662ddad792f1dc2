package unnamed;

/** Role type of a priority provider; the classes that take this role implement their calls themselves. */
public interface PriorityProvider {
}
