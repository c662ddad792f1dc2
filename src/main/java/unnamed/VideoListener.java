package unnamed;

/** Listens to a video ad shown expanded; it is kept by the expanded video's BroadcastState. */
public interface VideoListener {
}
