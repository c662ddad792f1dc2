package unnamed;

/** Stands for one run of a piece of work, so that exactly that run can be stopped. */
public final class StopToken {
    public final GenerationalId id;

    public StopToken(GenerationalId id) {
        this.id = id;
    }
}
