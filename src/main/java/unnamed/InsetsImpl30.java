/*
 * On API 30, type-based insets and visibility are passed to the platform. The type mask is first
 * translated from this code's bits into WindowInsets.Type bits, so nothing is derived from system
 * window or stable insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Platform insets from API 30, where the platform answers for each type itself. */
public class InsetsImpl30 extends InsetsImpl29 {
    /**
     * The platform's fully consumed insets, wrapped once with no view attached.
     */
    public static final InsetsCompat CONSUMED = InsetsCompat.toWindowInsetsForView(WindowInsets.CONSUMED, null);

    public InsetsImpl30(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        // For example, mask 3 becomes statusBars()|navigationBars(), and the platform returns
        // their combined insets.
        return Insets.toCompatInsets(windowInsets().getInsets(toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return windowInsets().isVisible(toPlatformType(typeMask));
    }

    /**
     * The platform reports the IME itself at this level, so the root view's visible insets are not
     * read.
     */
    @Override
    public void setRootViewData(View rootView) {
    }

    /** Maps the type bits of this class to WindowInsets.Type bits. */
    public static int toPlatformType(int typeMask) {
        // Each set bit from 1 to 256 is mapped to the platform type at its position and OR'd in.
        // Bits with no case add nothing, and bits above 256 are never checked. For example, mask 9
        // (1|8) gives statusBars()|ime().
        int result = 0;
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
