package unnamed;

/** Role type of a dialog action listener; the classes that take this role implement their calls themselves. */
public interface DialogActionListener {
}
