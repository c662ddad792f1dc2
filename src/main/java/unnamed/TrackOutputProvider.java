package unnamed;

/** Where an extractor puts what it reads: one output per track, then the seek map, then the end of the tracks. */
public interface TrackOutputProvider {
    /** Stands in before the real output is set; every call fails. */
    TrackOutputProvider PLACEHOLDER = new TrackOutputProvider() {
        @Override
        public SampleTrackOutput track(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void seekMap(SeekMapInfo seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    /** The output of the track with the given id, made on the first call; type is the track type. */
    SampleTrackOutput track(int id, int type);

    /** Tells that all tracks have been made. */
    void endTracks();

    void seekMap(SeekMapInfo seekMap);
}
