package unnamed;

/** Told about a failure, such as a task its executor refused to run. */
public interface ErrorConsumer {
    void accept(Throwable failure);
}
