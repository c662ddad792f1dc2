package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One row under a junk group (CleanItem): a file, an APK or an app's cache group. The check state
 * is 0 (unchecked) or 1 (checked); groups of files may also report 2 (partly checked).
 */
public interface JunkItem2 {
    String name();

    String getTitle();

    String getPath();

    Drawable getIcon();

    long getSize();

    int getCheckState();

    void setCheckState(int state);

    /** Whether the scan may drop this entry again (for example when another group holds it). */
    boolean isRemovable();

    void bindParent(JunkItem2 parent);

    /** Stable key of the row; the path for everything but app groups. */
    default String getKey() {
        return getPath();
    }

    /** App rows (an app and its cache files) get their own row type in the list. */
    default boolean isAppGroup() {
        return false;
    }
}
