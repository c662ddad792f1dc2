package unnamed;

/**
 * Hands out the track ids of a transport stream program: each nextId gives the next track id and
 * its format id ("program/track" when the program number is known).
 */
public class TrackIds {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String formatIdPrefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId;
    public String formatId;

    public TrackIds(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    public void nextId() {
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = formatIdPrefix + trackId;
    }

    /** Ids may only be read after the first nextId. */
    public void ensureInitialized() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("nextId() must be called before retrieving ids.");
        }
    }
}
