package unnamed;

/** Role type of a menu hover listener; the classes that take this role implement their calls themselves. */
public interface MenuHoverListener {
}
