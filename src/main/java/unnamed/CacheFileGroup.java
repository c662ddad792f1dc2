package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * An app's cache files under a junk group: one app row that expands to the files. Its check state is
 * 1 when every file is checked, 0 when none is and 2 when some are.
 */
public final class CacheFileGroup implements JunkItem2 {
    public final String path;
    public final String name;
    public final Drawable icon;
    public final ArrayList<JunkItem> items = new ArrayList<>();
    public int checkState = 1;
    public long size;

    public CacheFileGroup(String path, String name, Drawable icon) {
        this.path = path;
        this.name = name;
        this.icon = icon;
    }

    /** Adds a cache file of the app; the file takes the group's check state. */
    public void add(JunkItem file) {
        file.bindParent(this);
        file.selected = checkState != 0;
        items.add(file);
        size += file.getSize();
    }

    /** Recomputes the check state from the files after one of them changed. */
    public void updateCheckState() {
        int checked = 0;
        for (JunkItem file : items) {
            if (file.selected) {
                checked++;
            }
        }
        checkState = checked == 0 ? 0 : checked == items.size() ? 1 : 2;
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
        return checkState;
    }

    @Override
    public void setCheckState(int state) {
        checkState = state;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void bindParent(JunkItem2 parent) {
    }

    @Override
    public boolean isAppGroup() {
        return true;
    }
}
