/*
 * A view over a window of another zzgxm list, starting at offset and spanning length elements. It
 * reads through the parent rather than holding its own elements, and i() returns the parent's
 * array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzgxm;

public final class ImmutableSubList2 extends zzgxm {
    public final zzgxm parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList2(zzgxm parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        zzguk.i(index, this.length);
        int offset = this.offset;
        // A view index is shifted into the parent; with offset 2, get(1) reads parent.get(3).
        return this.parent.get(index + offset);
    }

    @Override
    public final Object[] i() {
        return this.parent.i();
    }

    @Override
    public final int j() {
        // With parent j() 0, offset 2 and length 3, this returns 2 and k() returns 5.
        return this.parent.j() + this.offset;
    }

    @Override
    public final int k() {
        return this.parent.j() + this.offset + this.length;
    }

    @Override
    public final boolean m() {
        // Always true for this view.
        return true;
    }

    @Override
    public final zzgxm subList(int fromIndex, int toIndex) {
        zzguk.k(fromIndex, toIndex, this.length);
        zzgxm parent = this.parent;
        // Both bounds are shifted into the parent, so the result is taken from the parent directly
        // rather than wrapping this view; with offset 2, subList(1, 3) becomes parent.subList(3,
        // 5).
        fromIndex += this.offset;
        return parent.subList(fromIndex, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
