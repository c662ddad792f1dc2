package unnamed;

/** The pixel format a camera preview renderer takes its input frames in. */
public enum ImageFormatMode {
    DEFAULT,
    YUV
}
