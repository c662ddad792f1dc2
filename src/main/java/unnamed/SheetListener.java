package unnamed;

/** Role type of a sheet listener; the classes that take this role implement their calls themselves. */
public interface SheetListener {
}
