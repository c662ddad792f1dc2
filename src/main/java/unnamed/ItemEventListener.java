package unnamed;

/** Role type of a item event listener; the classes that take this role implement their calls themselves. */
public interface ItemEventListener {
}
