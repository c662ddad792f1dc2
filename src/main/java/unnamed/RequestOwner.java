package unnamed;

/** Owns a request and its state: whether it completed and whether it was asked for. */
public final class RequestOwner {
    public final State state = new State();

    public static final class State {
        public boolean completed;
        public boolean requested;
    }
}
