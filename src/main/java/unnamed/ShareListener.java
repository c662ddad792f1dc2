package unnamed;

/** Role type of a share listener; the classes that take this role implement their calls themselves. */
public interface ShareListener {
}
