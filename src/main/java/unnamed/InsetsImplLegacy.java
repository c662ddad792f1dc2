/*
 * Adds consuming and stable insets on top of the platform-backed insets. The stable insets are
 * read from the platform once and cached. setStableInsets can replace them.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Platform insets from API 21: adds the stable insets and consuming. */
public class InsetsImplLegacy extends InsetsImplPlatform {
    private Insets stableInsets;

    public InsetsImplLegacy(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public boolean isConsumed() {
        return windowInsets().isConsumed();
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        // Wraps the platform's consumed copy in a new InsetsCompat with no view. This instance
        // keeps its insets.
        return InsetsCompat.toWindowInsetsForView(windowInsets().consumeSystemWindowInsets(), null);
    }

    @Override
    public Insets getStableInsets() {
        // Read lazily on first use. A value given to setStableInsets before that means the
        // platform values are never read.
        if (stableInsets == null) {
            WindowInsets w = windowInsets();
            stableInsets = Insets.of(w.getStableInsetLeft(), w.getStableInsetTop(),
                    w.getStableInsetRight(), w.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }
}
