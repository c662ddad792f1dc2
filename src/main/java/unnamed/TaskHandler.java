package unnamed;

/** Role type of a task handler; the classes that take this role implement their calls themselves. */
public interface TaskHandler {
    /** Drops what the handler keeps between tasks. */
    void reset();
}
