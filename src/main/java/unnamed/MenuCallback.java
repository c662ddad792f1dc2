package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Hears a menu: an item was chosen, or the menu is about to be shown. A class that takes this role
 * without handling menus leaves the item unhandled and the menu as it is.
 */
public interface MenuCallback {
    /** Returns whether the choice of item was handled. */
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void onPrepareMenu(MenuBuilder menu) {
    }
}
