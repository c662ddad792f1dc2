/*
 * An immutable pair of non-negative slops around a proposed position. clampScrollTarget returns
 * whichever of two candidates lies inside [proposed - backwardSlop, proposed + forwardSlop],
 * preferring the one nearer the proposal. When neither lies inside, it returns the lower bound.
 * ZERO returns the proposal unchanged, and equality and hashing use both slops.
 */
package unnamed;

public final class ScrollTolerance {
    public static final ScrollTolerance ZERO = new ScrollTolerance(0, 0);
    public final long backwardSlop;
    public final long forwardSlop;

    static {
        new ScrollTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new ScrollTolerance(Long.MAX_VALUE, 0L);
        new ScrollTolerance(0L, Long.MAX_VALUE);
    }

    public ScrollTolerance(long backwardSlop, long forwardSlop) {
        Preconditions3.checkArgument(backwardSlop >= 0);
        Preconditions3.checkArgument(forwardSlop >= 0);
        this.backwardSlop = backwardSlop;
        this.forwardSlop = forwardSlop;
    }

    public final long clampScrollTarget(long proposedPosition, long currentPosition, long velocity) {
        long backward = this.backwardSlop;
        long forward = this.forwardSlop;
        if (backward == 0 && forward == 0) {
            return proposedPosition;
        }
        int apiLevel = Constants2.SDK_INT;
        // Saturating subtraction and addition: overflow clamps to the long range.
        long lowerBound = proposedPosition - backward;
        // Subtraction overflows only when the operands differ in sign and the result's sign
        // differs from proposedPosition. For example, MIN_VALUE + 5 minus 10 wraps to a positive
        // value and is clamped to MIN_VALUE.
        if (((backward ^ proposedPosition) & (proposedPosition ^ lowerBound)) < 0) {
            lowerBound = Long.MIN_VALUE;
        }
        long upperBound = proposedPosition + forward;
        if (((forward ^ upperBound) & (proposedPosition ^ upperBound)) < 0) {
            upperBound = Long.MAX_VALUE;
        }
        boolean currentInRange = lowerBound <= currentPosition && currentPosition <= upperBound;
        boolean velocityInRange = lowerBound <= velocity && velocity <= upperBound;
        if (currentInRange && velocityInRange) {
            // On a tie the current position wins, so proposed 100, current 90 and velocity 110
            // return 90.
            return Math.abs(currentPosition - proposedPosition) > Math.abs(velocity - proposedPosition) ?
                    velocity : currentPosition;
        } else {
            // With current out of range and velocity in range, velocity is returned. With both
            // out, lowerBound is returned. With only velocity out, current is kept.
            if (!currentInRange) {
                if (velocityInRange) {
                    currentPosition = velocity;
                } else {
                    currentPosition = lowerBound;
                }
            }
            return currentPosition;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScrollTolerance.class != obj.getClass()) {
            return false;
        }
        ScrollTolerance other = (ScrollTolerance) obj;
        return this.backwardSlop == other.backwardSlop && this.forwardSlop == other.forwardSlop;
    }

    @Override
    public final int hashCode() {
        // The result is backwardSlop * 31 + forwardSlop, with each slop first truncated to int.
        return ((int) this.forwardSlop) + (((int) this.backwardSlop) * 31);
    }
}
