package unnamed;

/** A player whose track selection constraints and playback speed can be read and changed. */
public interface PlayerEngine {
    TrackSelectionParams getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParams params);

    void setPlaybackSpeed(float speed);
}
