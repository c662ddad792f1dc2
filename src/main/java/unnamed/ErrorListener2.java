package unnamed;

/** Role type of a error listener; the classes that take this role implement their calls themselves. */
public interface ErrorListener2 {
}
