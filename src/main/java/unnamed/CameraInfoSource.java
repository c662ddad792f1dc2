package unnamed;

import java.util.List;

/** What a camera tells about itself for choosing output sizes. */
public interface CameraInfoSource {
    String getCameraId();

    int getSensorOrientation();

    /** The output sizes the camera supports for the image format. */
    List getSupportedSizes(int format);

    /** The high-resolution output sizes the camera supports for the image format. */
    List getHighResolutionSizes(int format);
}
