package unnamed;

/** The screen orientation an MRAID ad asks for. */
public enum OrientationMode {
    PORTRAIT,
    LANDSCAPE,
    NONE
}
