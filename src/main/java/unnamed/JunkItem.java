/*
 * Leaf entry in a junk-cleaning list that wraps one PathBean and reports its clean path,
 * description and size. Its checked state is a boolean shown as 0 or 1. Its path comes from the
 * CacheFileGroup parent set through bindParent.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import applock.lockapps.fingerprint.password.locker.R;

public final class JunkItem implements JunkItem2 {
    public final PathBean info;
    public boolean selected;
    public CacheFileGroup source;

    public JunkItem(PathBean info) {
        this.info = info;
    }

    @Override // unnamed.JunkItem2
    public final boolean isRemovable() {
        // Every entry reports itself as not removable, whatever its state.
        return false;
    }

    @Override // unnamed.JunkItem2
    public final void bindParent(JunkItem2 parent) {
        // A parent of any other type is ignored, and source keeps its earlier value.
        if (parent instanceof CacheFileGroup) {
            this.source = (CacheFileGroup) parent;
        }
    }

    @Override // unnamed.JunkItem2
    public final String getTitle() {
        return this.info.cleanPath;
    }

    @Override // unnamed.JunkItem2
    public final Drawable getIcon() {
        Drawable drawable = AppContextProvider.getDrawable(R.drawable.junk_type_icon, DebugLog.getAppContext());
        drawable.getClass();
        return drawable;
    }

    @Override // unnamed.JunkItem2
    public final int getCheckState() {
        // Only two states are ever reported: 1 when selected and 0 otherwise.
        return this.selected ? 1 : 0;
    }

    @Override // unnamed.JunkItem2
    public final long getSize() {
        return this.info.size;
    }

    @Override // unnamed.JunkItem2
    public final void setCheckState(int state) {
        // Any value other than 1, such as 2 or -1, clears the selection.
        this.selected = state == 1;
    }

    @Override // unnamed.JunkItem2
    public final String getPath() {
        CacheFileGroup cacheFileGroup = this.source;
        // Throws NullPointerException unless bindParent has received a CacheFileGroup, so an item
        // must be bound before its path is read.
        cacheFileGroup.getClass();
        String str = cacheFileGroup.path;
        str.getClass();
        return str;
    }

    @Override // unnamed.JunkItem2
    public final String name() {
        return this.info.desc;
    }
}
