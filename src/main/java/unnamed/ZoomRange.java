package unnamed;

/** Role type of a camera zoom implementation; the classes that take this role implement their calls themselves. */
public interface ZoomRange {
}
