package unnamed;

/** What a camera use case captures, as its configuration records it. */
public enum CaptureKind {
    PREVIEW,
    IMAGE_CAPTURE,
    STILL_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    UNDEFINED
}
