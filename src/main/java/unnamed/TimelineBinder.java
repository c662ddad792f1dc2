package unnamed;

/** Binds a value to the timeline of the state it belongs to. It declares no members. */
public interface TimelineBinder {
}
