package unnamed;

/** The place a mediated ad is shown in: its slot and the surface that shows the slot's view. */
public final class VideoController {
    public final VideoLayout layout;
    public final VideoSurface surface;

    public VideoController(VideoLayout layout, VideoSurface surface) {
        this.layout = layout;
        this.surface = surface;
    }
}
