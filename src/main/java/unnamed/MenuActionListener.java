package unnamed;

/** Role type of a menu action listener; the classes that take this role implement their calls themselves. */
public interface MenuActionListener {
}
