package unnamed;

import coil.target.ImageViewTarget;

/** Size rules of the app's image requests. */
public final class SizeRules {
    private SizeRules() {
    }

    /**
     * The requests carry no precision of their own, so the target decides: an image view shows an
     * image of about the right size as well as one of the exact size.
     */
    public static boolean allowInexactSize(ImageRequestConfig request) {
        Object target = request.target;
        return target instanceof ImageViewTarget;
    }
}
