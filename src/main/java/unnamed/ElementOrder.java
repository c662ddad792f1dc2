/*
 * Holds a pair of tree nodes plus, computed at construction, the bounds of the second node in the
 * first node's coordinates, or null when either side is detached. compareBounds ranks two pairs
 * for sorting, compareTo delegates to it, and it recurses into descendant pairs to break full
 * ties. A pair without overlap bounds sorts after any pair that has them. The static rtlMode
 * switch, when 1, adds a shortcut for pairs whose bounds do not share any vertical range.
 */
package unnamed;

/**
 * Orders two nodes by the overlap of their bounds: top edge first, then the leading edge
 * for the node's direction, then height and width. Remaining ties are settled by comparing
 * matching descendants.
 */
public final class ElementOrder implements Comparable {
    /**
     * Shared by all instances; only the value 1 enables the vertical shortcut in compareBounds.
     */
    public static int rtlMode = 1;
    public final TreeNode first;
    public final TreeNode second;
    public final Navigator direction;
    public final FloatRect overlap;

    public ElementOrder(TreeNode first, TreeNode second) {
        this.first = first;
        this.second = second;
        this.direction = first.layoutDirection;
        NodeCoordinates firstCoordinates = first.coordinates;
        NodeCoordinates secondCoordinates = PixelFormatUtils.coordinatesOf(second);
        this.overlap = firstCoordinates.isAttached() && secondCoordinates.isAttached()
                ? firstCoordinates.localBoundsOf(secondCoordinates, true) : null;
    }


    public final int compareBounds(ElementOrder other) {
        other.getClass();
        TreeNode theirSecond = other.second;
        FloatRect otherOverlap = other.overlap;
        FloatRect myOverlap = this.overlap;
        // A negative result means this pair sorts first.
        if (myOverlap != null) {
            float myTop = myOverlap.top;
            if (otherOverlap != null) {
                float otherTop = otherOverlap.top;
                if (rtlMode == 1) {
                    // Example: this spans top 0 to bottom 10 and the other starts at top 10; 10 -
                    // 10 <= 0, so this sorts first without looking at horizontal position.
                    if (myOverlap.bottom - otherTop <= 0.0f) {
                        return -1;
                    }
                    if (myTop - otherOverlap.bottom >= 0.0f) {
                        return 1;
                    }
                }
                // Left to right, the smaller left edge comes first; otherwise the larger right
                // edge comes first.
                if (this.direction == Navigator.Ltr) {
                    float delta = myOverlap.left - otherOverlap.left;
                    if (delta != 0.0f) {
                        return delta < 0.0f ? -1 : 1;
                    }
                } else {
                    float delta = myOverlap.right - otherOverlap.right;
                    if (delta != 0.0f) {
                        return delta < 0.0f ? 1 : -1;
                    }
                }
                // Equal leading edges fall back to the higher top edge, then the taller box first,
                // then the wider box first.
                float delta = myTop - otherTop;
                if (delta == 0.0f) {
                    float heightDelta = myOverlap.height() - otherOverlap.height();
                    if (heightDelta == 0.0f) {
                        float widthDelta = myOverlap.width() - otherOverlap.width();
                        if (widthDelta == 0.0f) {
                            TreeNode mySecond = this.second;
                            FloatRect myBounds = CoordinateUtils.boundsInRoot(PixelFormatUtils.coordinatesOf(mySecond));
                            FloatRect theirBounds = CoordinateUtils.boundsInRoot(PixelFormatUtils.coordinatesOf(theirSecond));
                            // A full tie looks for a descendant of each second node matching that
                            // node's root bounds, using BoundsMatcher kinds 0 and 1.
                            TreeNode myChild = PixelFormatUtils.findNode(mySecond, new BoundsMatcher(myBounds, (byte) 0));
                            TreeNode theirChild = PixelFormatUtils.findNode(theirSecond, new BoundsMatcher(theirBounds, (byte) 1));
                            if (myChild != null && theirChild != null) {
                                // The recursion keeps each side's first node as the coordinate
                                // reference.
                                return new ElementOrder(first, myChild).compareBounds(new ElementOrder(other.first, theirChild));
                            }
                            // If only this side has a matching descendant it sorts after; if
                            // neither does or only the other does, it sorts first.
                            if (myChild != null) {
                                return 1;
                            }
                        } else if (widthDelta < 0.0f) {
                            return 1;
                        }
                    } else if (heightDelta < 0.0f) {
                        return 1;
                    }
                } else if (!(delta < 0.0f)) {
                    return 1;
                }
            }
            return -1;
        }
        return 1;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareBounds((ElementOrder) obj);
    }
}
