/*
 * Wraps a WindowInsetsListener3 as a platform insets listener, converting platform insets to
 * InsetsCompat and back. On API 30 and up every dispatch goes straight to the wrapped listener.
 * Below API 30 it first syncs the insets onto the view; for insets that differ from the last ones
 * seen, it records them and asks for insets to be applied again.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener3 listener;
    /**
     * Holds the last insets passed on below API 30. It is null until the first dispatch, so the
     * first dispatch always counts as changed.
     */
    public InsetsCompat lastInsets;

    public WindowInsetsListener(View view, WindowInsetsListener3 windowInsetsListener2) {
        this.view = view;
        this.listener = windowInsetsListener2;
        this.lastInsets = null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsCompat insetsCompat = InsetsCompat.toWindowInsetsForView(windowInsets, view);
        boolean z = true;
        // z records whether a new apply-insets request follows the dispatch, which happens only
        // below API 30.
        int i = Build.VERSION.SDK_INT;
        WindowInsetsListener3 windowInsetsListener2 = this.listener;
        if (i >= 30) {
            z = false;
        } else {
            ViewInsetsHelper.syncInsets(windowInsets, this.view);
            // Unchanged insets are dispatched without requesting a new pass.
            if (insetsCompat.equals(this.lastInsets)) {
                return windowInsetsListener2.onApplyWindowInsets(view, insetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        InsetsCompat a2 = windowInsetsListener2.onApplyWindowInsets(view, insetsCompat);
        if (z) {
            // The request targets the view passed to the callback and is made after the wrapped
            // listener has run.
            androidx.core.view.ViewCompat.requestApplyInsets(view);
        }
        return a2.toWindowInsets();
    }
}
