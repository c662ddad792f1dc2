package unnamed;

/** The camera's capture result that a captured image carries along. */
public interface CaptureResultInfo {
}
