package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * A camera's zoom: the ratios it can reach, what it adds to each capture request, what it learns
 * from each capture result, and its return to no zoom.
 */
public interface ZoomRange {
    float getMaxZoom();

    float getMinZoom();

    /** Adds the zoom options to the request options being built. */
    void onStateChanged(TypedHolder2 requestOptions);

    void onCaptureResult(TotalCaptureResult result);

    /** Back to no zoom. */
    void onCleared();
}
