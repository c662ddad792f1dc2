package unnamed;

import android.graphics.Rect;
import android.util.Size;

/** Camera image geometry helpers. */
public final class ImageUtil {
    private ImageUtil() {
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
