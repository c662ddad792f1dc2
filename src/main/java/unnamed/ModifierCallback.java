package unnamed;

import android.view.KeyEvent;

/** Handles a key event that reaches a composable; true when it consumed the event. */
public interface ModifierCallback {
    boolean onKeyEvent(KeyEvent event);
}
