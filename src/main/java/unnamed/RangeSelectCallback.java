package unnamed;

/** Role type of a range select callback; the classes that take this role implement their calls themselves. */
public interface RangeSelectCallback {
}
