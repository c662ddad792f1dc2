/*
 * Holds the anchor a FlexboxLayoutManager lays out from: adapter position, flex line, pixel
 * coordinate and whether layout grows from the end. reset sets position and flex line to -1 and
 * the coordinate to Integer.MIN_VALUE, marks the anchor invalid and not restored, and recomputes
 * layoutFromEnd from the manager's a and b fields. assignCoordinate then fills coordinate from the
 * manager's m bounds helper according to that flag, so reset must run before it.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexAnchorInfo {

    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;

    public FlexAnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.perpendicularCoordinate = 0;
    }

    public final void assignCoordinate() {
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        // When x() is true or e is false, the coordinate is just the helper's end or start;
        // otherwise the start case is measured back from the view width.
        if (flexboxLayoutManager.x() || !flexboxLayoutManager.e) {
            LayoutBoundsHelper boundsHelper = flexboxLayoutManager.m;
            this.coordinate = this.layoutFromEnd ? boundsHelper.getEnd() : boundsHelper.getStart();
            return;
        }
        if (this.layoutFromEnd) {
            FlexboxLayoutManager flexboxLayoutManager2 = this.layoutManager;
            this.coordinate = flexboxLayoutManager2.m.getEnd();
        } else {
            FlexboxLayoutManager flexboxLayoutManager3 = this.layoutManager;
            // Example: a width of 1080 and a helper start of 40 give a coordinate of 1040.
            this.coordinate = flexboxLayoutManager3.getWidth() - flexboxLayoutManager3.m.getStart();
        }
    }

    public final void reset() {
        this.position = -1;
        this.flexLinePosition = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.valid = false;
        this.assignedFromSavedState = false;
        if (this.layoutManager.x()) {
            int wrap = this.layoutManager.b ? 1 : 0;
            boolean fromEnd = false;
            // wrap is only ever 0 or 1, so with b false the result depends on a being 1 (3 in the
            // other branch), and with b true layoutFromEnd is always false.
            if (wrap == 0 ? this.layoutManager.a == 1 : wrap == 2) {
                fromEnd = true;
            }
            this.layoutFromEnd = fromEnd;
        } else {
            int wrap = this.layoutManager.b ? 1 : 0;
            boolean fromEnd = false;
            if (wrap == 0 ? this.layoutManager.a == 3 : wrap == 2) {
                fromEnd = true;
            }
            this.layoutFromEnd = fromEnd;
        }
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("AnchorInfo{mPosition=").append(this.position)
                .append(", mFlexLinePosition=").append(this.flexLinePosition)
                .append(", mCoordinate=").append(this.coordinate)
                .append(", mPerpendicularCoordinate=").append(this.perpendicularCoordinate)
                .append(", mLayoutFromEnd=").append(this.layoutFromEnd)
                .append(", mValid=").append(this.valid)
                .append(", mAssignedFromSavedState="), this.assignedFromSavedState, '}');
    }
}
