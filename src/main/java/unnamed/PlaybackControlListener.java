package unnamed;

/** Listens to the playback controls of a player. It declares no members. */
public interface PlaybackControlListener {
}
