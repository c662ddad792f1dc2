package unnamed;

import androidx.camera.core.impl.utils.ExifData;

/** The camera's result for one capture: its 3A states, and what it adds to the picture's Exif. */
public interface CaptureResultData extends CaptureResultInfo {
    FocusState getFocusState();

    ExposureState getExposureState();

    WhiteBalanceState getWhiteBalanceState();

    void populateExif(ExifData.Builder builder);
}
