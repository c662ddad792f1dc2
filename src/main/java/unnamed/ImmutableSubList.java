/*
 * Read-only view of a range of a parent zzah, covering size elements from offset. get shifts the
 * index by offset: index 2 in a view at offset 5 reads parent index 7. The view shares the
 * parent's backing array through i.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

public final class ImmutableSubList extends zzah {
    public final zzah parent;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(zzah parent, int offset, int size) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int j() {
        return parent.j() + offset;
    }

    /**
     * k adds size to the same start that j computes. For example, parent start 0, offset 5 and
     * size 3 give 5 and 8.
     */
    @Override
    public final int k() {
        return parent.j() + offset + size;
    }

    @Override
    public final Object[] i() {
        return parent.i();
    }

    @Override
    public final Object get(int i) {
        zzr.a(i, size);
        int i2 = this.offset;
        return parent.get(i + i2);
    }

    @Override
    public final zzah subList(int i, int i2) {
        // The new view is taken directly from the parent, so views never nest. subList(1, 3) on a
        // view at offset 5 becomes parent.subList(6, 8).
        zzr.b(i, i2, this.size);
        int i3 = this.offset;
        return parent.subList(i + i3, i2 + i3);
    }
}
