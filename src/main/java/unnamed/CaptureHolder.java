package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * A captured picture on its way through processing: controller follows the request it belongs to;
 * cropRect, rotationDegrees and sensorTransform say how the image is cut and turned; adapter
 * receives the processed image.
 */
public final class CaptureHolder {
    public final CaptureController controller;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix sensorTransform;
    public final ActionAdapter adapter;

    public CaptureHolder(CaptureController controller, Rect cropRect, int rotationDegrees, Matrix sensorTransform,
            ActionAdapter adapter) {
        this.controller = controller;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorTransform = sensorTransform;
        this.adapter = adapter;
    }
}
