package unnamed;

/** The source of the playback capabilities the track selector takes into account. It declares no members. */
public interface TrackState {
}
