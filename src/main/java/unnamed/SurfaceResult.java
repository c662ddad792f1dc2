package unnamed;

import android.view.Surface;

/**
 * How a surface handed to the camera ended: 0 used and released, 1 the request was cancelled
 * before the surface was used.
 */
public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
