package unnamed;

/** How urgently an event is sent to its backend. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
