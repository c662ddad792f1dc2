package unnamed;

/** The configuration of a playback period queue. It declares no members of its own. */
public interface QueueConfig {
}
