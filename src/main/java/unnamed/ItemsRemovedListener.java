package unnamed;

/** Role type of a items removed listener; the classes that take this role implement their calls themselves. */
public interface ItemsRemovedListener {
}
