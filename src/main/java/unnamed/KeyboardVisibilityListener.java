package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Follows the visible height of a window's content to tell when the soft keyboard opens or closes:
 * a drop of more than a quarter of the window's height means the keyboard opened, a rise of as much
 * that it closed. visibleHeight[0] holds the last height seen. Kind 0 tells the browser's
 * SearchFocusCallback; any other kind tells an ActionListener (onShow when the keyboard opens,
 * onHide when it closes).
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final Activity activity;
    public final int[] visibleHeight;
    public final Object callback;
    public final byte kind;

    public KeyboardVisibilityListener(Window window, Activity activity, int[] visibleHeight, Object callback, byte kind) {
        this.window = window;
        this.activity = activity;
        this.visibleHeight = visibleHeight;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        int height = KeyboardUtils.measureVisibleHeight(window, activity);
        int previous = visibleHeight[0];
        int threshold = window.getDecorView().getHeight() / 4;
        if (previous == height || Math.abs(previous - height) <= threshold) {
            return;
        }
        visibleHeight[0] = height;
        boolean keyboardShown = height < previous;
        if (kind == 0) {
            ((SearchFocusCallback) callback).onKeyboardVisibilityChanged(keyboardShown);
        } else if (keyboardShown) {
            ((ActionListener) callback).onShow();
        } else {
            ((ActionListener) callback).onHide();
        }
    }
}
