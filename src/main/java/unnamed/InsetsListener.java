package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bars, for screens laid out behind them: the private
 * browser's home (kind 22) and the multi-app lock screen (kind 14).
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final byte kind;

    public InsetsListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
