package unnamed;

import android.view.MenuItem;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/**
 * The search item of the recycle bin's menu: opening the search puts the screen in search mode
 * and hides delete, more and select-all; closing it ends search mode and shows the list and menu
 * as they were.
 */
public final class ExpandListener implements MenuItem.OnActionExpandListener {
    public final RecycleFolderActivity activity;
    public final MenuItem deleteMenu;
    public final MenuItem moreMenu;
    public final MenuItem selectAllItem;

    public ExpandListener(RecycleFolderActivity activity, MenuItem deleteMenu, MenuItem moreMenu, MenuItem selectAllItem) {
        this.activity = activity;
        this.deleteMenu = deleteMenu;
        this.moreMenu = moreMenu;
        this.selectAllItem = selectAllItem;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        activity.setSearchMode(true);
        deleteMenu.setVisible(false);
        moreMenu.setVisible(false);
        selectAllItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        activity.setSearchMode(false);
        activity.allItems.clear();
        activity.allItems.addAll(activity.recycleItems);
        activity.adapter.items = activity.allItems;
        activity.updateAdapterModes(activity.selectMode, false);
        activity.invalidateOptionsMenu();
        return true;
    }
}
