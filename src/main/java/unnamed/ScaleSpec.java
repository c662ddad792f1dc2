package unnamed;

/** How an image is scaled into its target size: to fill it (cropping) or to fit in it. */
public enum ScaleSpec {
    FILL,
    FIT
}
