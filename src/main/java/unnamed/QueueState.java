package unnamed;

/** The state of a queue of pending work: EMPTY while nothing waits in it. */
public enum QueueState {
    EMPTY
}
