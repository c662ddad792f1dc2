package unnamed;

/** Where the supported output sizes of a camera come from. */
public enum SizeSource {
    DEFAULT,
    FEATURE_COMBINATION_TABLE
}
