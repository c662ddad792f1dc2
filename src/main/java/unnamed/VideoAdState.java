package unnamed;

/** The state of a VK rewarded video request: its placement and whether the video loaded. */
public final class VideoAdState {
    public final String placementId;
    public boolean loaded;

    public VideoAdState(String placementId) {
        this.placementId = placementId;
    }
}
