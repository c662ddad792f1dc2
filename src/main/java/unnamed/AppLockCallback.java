package unnamed;

/**
 * Hears the rows of the home app lists (AppLockAdapter).
 */
public interface AppLockCallback {
    /** The lock icon of an unlocked app was tapped: lock it, asking for permissions first if needed. */
    void onItemClick(AppItem item);

    /** The app's locked state was switched in the list; the new state is in item.pinned. */
    void onItemLongClick(AppItem item);

    /** The uninstall-protection row asks to be locked; that needs its own confirmation. */
    void onOptionClick(int position, AppItem item);
}
