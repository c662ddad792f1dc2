package unnamed;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The XML attributes of ClipViewLayout: index 0 clipBorderWidth, 1 clipType (1 circle, else
 * square), 2 mHorizontalPadding.
 */
public final class ClipViewAttrs {
    public static final int[] ATTRS = R.styleable.ClipViewLayout;

    private ClipViewAttrs() {
    }
}
