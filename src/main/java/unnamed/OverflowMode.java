package unnamed;

/** What a buffered flow or channel does when its buffer is full. */
public enum OverflowMode {
    /** The sender waits for room. */
    SUSPEND,
    /** The oldest buffered value is dropped. */
    DROP_OLDEST,
    /** The value being sent is dropped. */
    DROP_LATEST
}
