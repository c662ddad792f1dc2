package unnamed;

import android.util.Size;

/** A size in pixels and how content is scaled into it (a scale mode number). */
public class SizeSpec {
    public final Size size;
    public final int scale;

    public SizeSpec(Size size, int scale) {
        this.size = size;
        this.scale = scale;
    }
}
