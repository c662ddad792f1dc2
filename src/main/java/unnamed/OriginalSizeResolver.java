package unnamed;

/** Loads the image at its original size. */
public final class OriginalSizeResolver implements SizeResolver {
}
