package unnamed;

import android.view.MenuItem;

/** Hears the pointer entering and leaving the items of a menu. */
public interface MenuHoverListener {
    void scheduleDelayed(AnimationController menu, MenuItem item);

    void cancelPending(AnimationController menu, MenuItem item);
}
