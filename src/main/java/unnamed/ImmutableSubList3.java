/*
 * Presents a window of length elements that starts offset elements into parent, sharing parent's
 * backing array through n(). An index is checked against length before it is shifted by offset, so
 * reads cannot reach past the window into parent.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzbw;

public final class ImmutableSubList3 extends zzbw {
    public final zzbw parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList3(zzbw parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        zzbj.a(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int i() {
        // This is the end of the window in the backing array, counted from parent's start. For
        // example, a parent starting at 2 with offset 3 and length 4 gives 9.
        return this.parent.j() + this.offset + this.length;
    }

    @Override
    public final int j() {
        return this.parent.j() + this.offset;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final Object[] n() {
        return this.parent.n();
    }

    @Override
    public final zzbw subList(int i, int i2) {
        zzbj.c(i, i2, this.length);
        int offset = this.offset;
        // The bounds are checked against this window and then shifted, and the result is taken
        // from parent, so the new list is not layered on top of this view.
        return this.parent.subList(i + offset, i2 + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
