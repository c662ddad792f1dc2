package unnamed;

import android.graphics.drawable.Drawable;

import coil.target.ImageViewTarget;

/** Defaults of image loads: the drawable shown when a failed load names none, and the size rule. */
public final class ImageDefaults {
    /** Shown for a failed load whose request has no error drawable; null shows nothing. */
    public static Drawable fallbackDrawable;

    private ImageDefaults() {
    }

    /**
     * Whether the image may come out at another size than asked: precision 0 never, 1 always,
     * and otherwise only for an image view, which scales what it shows.
     */
    public static boolean allowInexactSize(ImageRequestSpec request) {
        switch (request.precision) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return request.target instanceof ImageViewTarget;
        }
    }
}
