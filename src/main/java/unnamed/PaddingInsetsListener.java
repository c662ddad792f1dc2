package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view's own left, right and bottom padding and adds the system bars and display cutout
 * on those sides; the top padding is left to the view's owner.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingBottom;

    public PaddingInsetsListener(int paddingLeft, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(this.paddingLeft + bars.left, view.getPaddingTop(), this.paddingRight + bars.right, this.paddingBottom + bars.bottom);
        return insets;
    }
}
