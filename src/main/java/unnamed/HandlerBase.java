package unnamed;

/** Role type of a handler base; the classes that take this role implement their calls themselves. */
public interface HandlerBase {
}
