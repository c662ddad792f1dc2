package unnamed;

/** A status update of a running operation, handed to each ErrorListener as it came. */
public final class StatusUpdate {
}
