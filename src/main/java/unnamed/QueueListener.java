package unnamed;

/** Role type of a listener of a queue's state; the classes that take this role implement their calls themselves. */
public interface QueueListener {
}
