package unnamed;

import android.graphics.Bitmap;

/**
 * One open tab as the tab switcher shows it: title, page snapshot, site icon and whether it is
 * the current tab. deleted marks a tab closed in the switcher but still undoable.
 */
public final class TabItem {
    public final String title;
    public final Bitmap snapshot;
    public final Bitmap icon;
    public final boolean current;
    public boolean deleted;

    public TabItem(String title, Bitmap snapshot, Bitmap icon, boolean current) {
        this.title = title;
        this.snapshot = snapshot;
        this.icon = icon;
        this.current = current;
    }
}
