package unnamed;

/** Role type of a range factory; the classes that take this role implement their calls themselves. */
public interface RangeFactory {
}
