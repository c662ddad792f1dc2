package unnamed;

/** Role type of a context element; the classes that take this role implement their calls themselves. */
public interface ContextElement2 {
}
