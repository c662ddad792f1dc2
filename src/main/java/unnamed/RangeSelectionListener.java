package unnamed;

/** Role type of a range selection listener; the classes that take this role implement their calls themselves. */
public interface RangeSelectionListener {
}
