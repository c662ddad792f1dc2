package unnamed;

/** Takes a text. */
public interface TextConsumer {
    void consume(String text);
}
