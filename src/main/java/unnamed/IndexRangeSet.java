/*
 * Set view over a slice of the owner's keys array, bounded by consecutive entries of its offsets
 * array; index -1 means the slice that starts at 0. Membership is a binary search, so the keys in
 * the slice must be sorted by the comparator chosen for the index.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabe;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class IndexRangeSet extends AbstractSet {
    public final SortedKeyTable owner;
    public final int index;

    public IndexRangeSet(SortedKeyTable owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean contains(Object element) {
        int start = this.getStart();
        int end = this.getEnd();
        KeyComparator comparator;
        if (this.index == -1) {
            comparator = SortedKeyTable.DEFAULT_ORDER;
        } else {
            comparator = zzabe.b;
        }
        return Arrays.binarySearch(owner.keys, start, end, element, comparator) >= 0;
    }

    public final int getStart() {
        int index = this.index;
        if (index == -1) {
            return 0;
        }
        return owner.offsets[index];
    }

    public final int getEnd() {
        // With offsets {3, 7, 10}, index 1 spans keys 7 to 10 (size 3), and index -1 spans keys 0
        // to 3.
        return owner.offsets[this.index + 1];
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this, (byte) 0);
    }

    @Override
    public final int size() {
        return this.getEnd() - this.getStart();
    }
}
