package unnamed;

import android.graphics.ImageFormat;
import android.util.SparseArray;

/** One camera output stream of a stream combination: its image kind, size class and use. */
public final class SurfaceProfile {
    /** The stream kind of each image format; formats not listed count as PRIV. */
    public static final SparseArray FORMAT_TYPES = new SparseArray();

    /** The fixed-size classes an exact target size is matched against in the combination table. */
    public static final SurfaceSizeClass[] COMBINATION_SIZES = {
            SurfaceSizeClass.S720P_16_9, SurfaceSizeClass.S1080P_4_3, SurfaceSizeClass.S1080P_16_9,
            SurfaceSizeClass.S1440P_4_3, SurfaceSizeClass.S1440P_16_9, SurfaceSizeClass.UHD};

    /** The stream use of a profile that names none; null stands for the camera's default use. */
    public static final StreamUsage DEFAULT_SOURCE = null;

    static {
        FORMAT_TYPES.put(ImageFormat.YUV_420_888, SurfaceFormatType.YUV);
        FORMAT_TYPES.put(ImageFormat.JPEG, SurfaceFormatType.JPEG);
        FORMAT_TYPES.put(ImageFormat.JPEG_R, SurfaceFormatType.JPEG_R);
        FORMAT_TYPES.put(ImageFormat.RAW_SENSOR, SurfaceFormatType.RAW);
        FORMAT_TYPES.put(ImageFormat.PRIVATE, SurfaceFormatType.PRIV);
    }

    public final SurfaceFormatType type;
    public final SurfaceSizeClass sizeClass;
    public final StreamUsage usage;

    public SurfaceProfile(SurfaceFormatType type, SurfaceSizeClass sizeClass, StreamUsage usage) {
        this.type = type;
        this.sizeClass = sizeClass;
        this.usage = usage;
    }

    public static SurfaceProfile create(SurfaceFormatType type, SurfaceSizeClass sizeClass, StreamUsage usage) {
        return new SurfaceProfile(type, sizeClass, usage);
    }
}
