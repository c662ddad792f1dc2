package unnamed;

/** The shape of the hole in the crop overlay. */
public enum ClipShape {
    CIRCLE,
    SQUARE
}
