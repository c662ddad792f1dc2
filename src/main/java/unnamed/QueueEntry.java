package unnamed;

/** An entry of a bounded queue of pending items. */
public interface QueueEntry {
}
