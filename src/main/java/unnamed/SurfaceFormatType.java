package unnamed;

/** The kind of image a camera output stream carries, as the stream combination tables name it. */
public enum SurfaceFormatType {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
