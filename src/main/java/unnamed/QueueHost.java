package unnamed;

/** The player whose queue of media periods is tracked. */
public interface QueueHost {
}
