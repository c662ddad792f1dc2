package unnamed;

/** What owns a queue of pending captures. */
public interface QueueOwner {
}
