package unnamed;

/** The parts a transport sends with: its clock, backends and scheduler. */
public final class x26 {
    public final ta1 clock;
    public final qs6 backends;
    public final gi1 scheduler;

    public x26(ta1 clock, qs6 backends, gi1 scheduler) {
        this.clock = clock;
        this.backends = backends;
        this.scheduler = scheduler;
    }
}
