package unnamed;

/**
 * The calls MultiActionListener answers for the screens that hold it, beyond its named listeners:
 * closing a sheet and the actions of a confirm dialog, a changed list, an item click, opening a
 * database by name, drag selection over a folder grid, and the app's launcher identity (icon,
 * notification icon, label).
 */
public interface TaskListener {
    void dismiss();

    void onListChanged();

    SqlDatabase openDatabase(String name);

    void onItemClick(int position, Object item);

    /** Whether the item at position can be picked by a drag (it is not picked yet). */
    boolean shouldSelect(int position);

    void onDefaultAction();

    void onNotificationAction();

    void selectRange(int from, int to, boolean selected);

    int getLauncherIconRes();

    int getNotificationIconRes();

    String getAppLabel();
}
