package unnamed;

import android.view.Menu;
import android.view.Window;

/** The panels of a window with an action bar, and how they are closed and reported to the window's callback. */
public class WindowDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean isDestroyed;
    public PanelState[] panels;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    /** Closes the open panel, telling the window's callback when doCallback is set. */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (!panel.isOpen) {
            return;
        }
        panel.isOpen = false;
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
    }

    /** Closes the panel that shows menu. */
    public void closeMenu(Menu menu) {
        if (panels == null) {
            return;
        }
        for (PanelState panel : panels) {
            if (panel != null && panel.menu == menu) {
                closePanel(panel, true);
                return;
            }
        }
    }

    /** Tells the window's callback that the panel closed; menu defaults to the panel's own. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null && !isDestroyed && menu != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }
}
