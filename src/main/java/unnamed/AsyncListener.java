package unnamed;

/** Told, once a round of events is over, about one listener and the key of the events it got. */
public interface AsyncListener {
    void dispatch(Object listener, Key2 key);
}
