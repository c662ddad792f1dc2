package unnamed;

/** Gives the current state of something that changes over time. */
public interface StateSource {
    Object current();
}
