package unnamed;

/** An event dispatcher paired with the clock its events are timed with. */
public final class ClockedDispatcher {
    public final ClockSource clock;
    public final EventDispatcher dispatcher;

    public ClockedDispatcher(ClockSource clock, EventDispatcher dispatcher) {
        this.clock = clock;
        this.dispatcher = dispatcher;
    }
}
