package unnamed;

/** Role type of a int value callback; the classes that take this role implement their calls themselves. */
public interface IntValueCallback {
    /** Takes the next int value of source. */
    void appendSeparated(IntValueSource source, int i);
}
