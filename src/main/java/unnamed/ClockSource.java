package unnamed;

/** The clock dispatched events are timed with. It declares no members of its own. */
public interface ClockSource {
}
