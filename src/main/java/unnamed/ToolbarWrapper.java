package unnamed;

import android.view.View;
import android.view.Window;

/**
 * A toolbar used as a window's action bar: its view and title, and the window callback that its
 * navigation button's click is handed to, while dispatching is enabled.
 */
public interface ToolbarWrapper {
    View getView();

    CharSequence getTitle();

    Window.Callback getCallback();

    boolean getDispatchEnabled();
}
