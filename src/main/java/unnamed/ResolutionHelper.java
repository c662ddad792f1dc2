package unnamed;

import android.util.Rational;
import android.util.Size;

/**
 * Helps sort the output sizes of a camera: the camera, the aspect ratio of its full field of view
 * and whether its sensor resolution is landscape (wider than high, or unknown).
 */
public final class ResolutionHelper {
    public final CameraInfoSource cameraInfo;
    public final Rational fullRatio;
    public final boolean landscape;

    public ResolutionHelper(CameraInfoSource cameraInfo, Rational fullRatio) {
        this.cameraInfo = cameraInfo;
        this.fullRatio = fullRatio;
        this.landscape = fullRatio == null || fullRatio.getNumerator() >= fullRatio.getDenominator();
    }

    /** The target resolution the use case asks for, or null when it asks for none. */
    public Size getTargetSize(OutputConfig config) {
        return (Size) config.retrieveOption(OutputConfig.TARGET_RESOLUTION, null);
    }
}
