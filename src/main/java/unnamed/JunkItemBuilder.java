/*
 * A leaf file row of the junk list. name() and getTitle() return the same name, getKey() falls
 * back to the path, and only the check flag changes after construction. JunkCleanBlock deletes the
 * file when getCheckState() is 1.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** A junk file found by the scan (a temporary or log file), checked for cleaning from the start. */
public final class JunkItemBuilder implements JunkItem2 {
    public final String path;
    public final String name;
    public final long size;
    public final Drawable icon;
    public boolean checked = true;

    public JunkItemBuilder(String path, String name, long size, Drawable icon) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.icon = icon;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int getCheckState() {
        return checked ? 1 : 0;
    }

    /**
     * Any state other than 1, including 2 (partly checked), unchecks the row, so getCheckState()
     * only ever answers 0 or 1.
     */
    @Override
    public void setCheckState(int state) {
        checked = state == 1;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void bindParent(JunkItem2 parent) {
    }
}
