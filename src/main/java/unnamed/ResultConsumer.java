package unnamed;

/** Takes a result and acts on it. */
public interface ResultConsumer {
    void invoke(Object result);
}
