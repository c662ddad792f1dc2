package unnamed;

/** Collects the analytics events of playback; the queue of media periods reports to it. */
public interface VolumeTransition {
}
