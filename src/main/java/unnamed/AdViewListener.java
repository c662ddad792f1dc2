package unnamed;

/** Role type of a listener of an ad view; the classes that take this role implement their calls themselves. */
public interface AdViewListener {
}
