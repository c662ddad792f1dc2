package unnamed;

import android.util.Size;

/**
 * The size class of a camera output stream, as the stream combination tables name it. The classes
 * with a fixed resolution carry it in size; the others depend on the device and carry null.
 */
public enum SurfaceSizeClass {
    VGA(null),
    S720P_16_9(new Size(1280, 720)),
    PREVIEW(null),
    S1080P_4_3(new Size(1440, 1080)),
    S1080P_16_9(new Size(1920, 1080)),
    S1440P_4_3(new Size(1920, 1440)),
    S1440P_16_9(new Size(2560, 1440)),
    UHD(new Size(3840, 2160)),
    RECORD(null),
    MAXIMUM(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null);

    public final Size size;

    SurfaceSizeClass(Size size) {
        this.size = size;
    }
}
