package unnamed;

/** Hears messages, each with the time it was sent. */
public interface MessageListener {
    void onMessage(long time, String message);
}
