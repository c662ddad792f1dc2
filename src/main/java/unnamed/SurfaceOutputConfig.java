/*
 * A SurfaceSource that supplies its Surface in one of two ways chosen by kind. Kind 0 passes a
 * Surface given directly through AppUtils3.wrapNullable, and kind 1 returns the e field of its qk6
 * request. The request constructor always passes 34 to the superclass, and the one-argument
 * constructor uses SurfaceSource.DEFAULT_SIZE with 0.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputConfig extends SurfaceSource {
    public final byte kind;
    public final Object target;

    public SurfaceOutputConfig(Surface surface, Size size, int i) {
        super(size, i);
        kind = 0;
        target = surface;
    }

    public SurfaceOutputConfig(qk6 request, Size size) {
        super(size, 34);
        kind = 1;
        target = request;
    }

    public SurfaceOutputConfig(Surface surface) {
        super(SurfaceSource.DEFAULT_SIZE, 0);
        kind = 0;
        target = surface;
    }

    @Override
    public final Executable provideSurface() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return AppUtils3.wrapNullable((Surface) obj);
            // Kind 1 is the only other value a constructor sets, so it lands here.
            default:
                return ((qk6) obj).e;
        }
    }
}
