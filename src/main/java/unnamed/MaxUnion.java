/*
 * Combines two SizeProviders so that each query asks both and returns the larger answer. Equality
 * and hash follow the ordered pair (first, second), and toString joins the two parts with the
 * union sign.
 */
package unnamed;

public final class MaxUnion implements SizeProvider {
    public final SizeProvider first;
    public final SizeProvider second;

    public MaxUnion(SizeProvider first, SizeProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int maxMeasure(LayoutNodeHolder holder) {
        // For example, answers of 10 and 14 give 14.
        return Math.max(this.first.maxMeasure(holder), this.second.maxMeasure(holder));
    }

    @Override
    public final int maxExtent(LayoutNodeHolder centerAxis) {
        return Math.max(this.first.maxExtent(centerAxis), this.second.maxExtent(centerAxis));
    }

    @Override
    public final int maxMeasureWith(LayoutNodeHolder holder, Navigator direction) {
        // getClass on direction makes a null direction throw NullPointerException before either
        // provider is asked.
        direction.getClass();
        return Math.max(this.first.maxMeasureWith(holder, direction), this.second.maxMeasureWith(holder, direction));
    }

    @Override
    public final int maxExtentWith(LayoutNodeHolder centerAxis, Navigator direction) {
        direction.getClass();
        return Math.max(this.first.maxExtentWith(centerAxis, direction), this.second.maxExtentWith(centerAxis, direction));
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (!(that instanceof MaxUnion)) return false;
            MaxUnion thatMaxUnion = (MaxUnion) that;
            // Parts are compared position by position, so swapping first and second can make two
            // unions unequal.
            if (!thatMaxUnion.first.equals(this.first) || !thatMaxUnion.second.equals(this.second)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The second hash is weighted by 31; for example, hashes 2 and 3 give 2 + 93 = 95.
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " \u222a " + this.second + ")";
    }
}
