package unnamed;

/** A captured image on its way through the capture pipeline, with the request (holder) it answers. */
public final class ProcessingInput {
    public final CaptureHolder holder;
    public final ImageProxy image;

    public ProcessingInput(CaptureHolder holder, ImageProxy image) {
        this.holder = holder;
        this.image = image;
    }
}
