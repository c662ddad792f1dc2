/*
 * Holds four immutable zoom values and compares them by their exact float bits.
 */
package unnamed;

public final class ZoomSnapshot {
    public final float linearZoom;

    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    /**
     * Arguments come in the order zoom ratio, maximum, minimum, then linear zoom, with the maximum
     * before the minimum.
     */
    public ZoomSnapshot(float f, float f2, float f3, float f4) {
        this.zoomRatio = f;
        this.maxZoomRatio = f2;
        this.minZoomRatio = f3;
        this.linearZoom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZoomSnapshot) {
            ZoomSnapshot zoomSnapshot = (ZoomSnapshot) obj;
            // floatToIntBits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike comparing
            // with ==.
            return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(zoomSnapshot.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(zoomSnapshot.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(zoomSnapshot.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(zoomSnapshot.linearZoom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same bit patterns in field order with the multiplier 1000003, so snapshots
        // that are equal always hash alike.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
