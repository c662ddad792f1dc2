package unnamed;

/** Told, once a round of events is over, about one listener and the result gathered for it. */
public interface SyncListener {
    void dispatch(Object listener, Result3 result);
}
