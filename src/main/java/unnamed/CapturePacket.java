package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.utils.Exif;

/**
 * A captured image on its way through processing: its data (an image or JPEG bytes) with the Exif,
 * format, size, crop, rotation, sensor transform and capture result that belong to it.
 */
public final class CapturePacket {
    public final Object data;
    public final Exif exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix transform;
    public final CaptureResultInfo captureResult;

    public CapturePacket(Object data, Exif exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix transform, CaptureResultInfo captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
        this.captureResult = captureResult;
    }
}
