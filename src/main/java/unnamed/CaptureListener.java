package unnamed;

/** Hears the intruder photo capture: an intruder was detected while the camera permission is missing. */
public interface CaptureListener extends IntruderCallback {
}
