package unnamed;

/** A request for camera preview frames: whether the consumer asks for YUV input. */
public final class FrameRequest {
    public final boolean yuvRequested;

    public FrameRequest(boolean yuvRequested) {
        this.yuvRequested = yuvRequested;
    }
}
