package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A popup menu whose submenus open beside it: the open levels in order ({@link #showingMenus}),
 * the handler that opens submenus after a hover delay, and a flag that keeps the popup open while
 * one level closes another.
 */
public final class CascadingPopup {
    public final ArrayList showingMenus = new ArrayList();
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public boolean skipClose;
}
