package unnamed;

import android.view.MenuItem;

/** Hears a menu: an item chosen (true when handled) and a change of the menu's display mode. */
public interface TransitionController {
    boolean onMenuItemSelected(AnimationController menu, MenuItem item);

    void forwardCallback(AnimationController menu);
}
