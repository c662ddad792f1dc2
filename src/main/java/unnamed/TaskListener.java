package unnamed;

/** Role type of a task listener; the classes that take this role implement their calls themselves. */
public interface TaskListener {
}
