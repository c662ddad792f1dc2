package unnamed;

/** The player that the video controls drive and that the analytics listeners are told about. */
public interface MediaPlayerHandle extends PlayerEngine {
}
