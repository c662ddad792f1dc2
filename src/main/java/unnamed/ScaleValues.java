package unnamed;

import android.content.res.Resources;

/** The screen density (pixels per dp), read once from the system resources. */
public final class ScaleValues {
    public static final float SCALE = Resources.getSystem().getDisplayMetrics().density;

    private ScaleValues() {
    }
}
