package unnamed;

/** Role type of a camera capture session whose surfaces are set up together. */
public interface SyncCaptureSession {
}
