package unnamed;

/** Processes camera preview frames through its renderer. */
public final class FrameProcessor {
    public final PreviewRenderer renderer;

    public FrameProcessor(PreviewRenderer renderer) {
        this.renderer = renderer;
    }
}
