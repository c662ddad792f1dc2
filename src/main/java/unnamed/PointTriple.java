/*
 * Holds three PointF references; the no-argument constructor creates three new points at the
 * origin, while the other stores the given points directly, so changes through them show up here.
 */
package unnamed;

import android.graphics.PointF;

public final class PointTriple {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointTriple(PointF pointF, PointF pointF2, PointF pointF3) {
        this.first = pointF;
        this.second = pointF2;
        this.third = pointF3;
    }

    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }
}
