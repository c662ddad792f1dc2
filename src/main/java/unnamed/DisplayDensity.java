package unnamed;

import android.content.res.Resources;

/** The screen density of the device, read once. */
public final class DisplayDensity {
    public static final int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
    /** Pixels per density-independent pixel of the device's screen. */
    public static final float scale = Resources.getSystem().getDisplayMetrics().density;

    private DisplayDensity() {
    }
}
