/*
 * Immutable rectangle made of four float edges. Width is right minus left and height is bottom
 * minus top, so swapped edges give negative sizes. Moving a rectangle returns a new one and leaves
 * this one unchanged, and the centre comes back as x and y packed into a single long by
 * OffsetValues. Equality compares each edge as a boxed Float, so two NaN edges count as equal
 * while 0.0f and -0.0f do not.
 */
package unnamed;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The centre is half the width past left and half the height past top. For left 10, top 20,
     * right 30 and bottom 60 this gives x 20 and y 40, which are then packed into one long.
     */
    public final long center() {
        return OffsetValues.pack((width() / 2.0f) + this.left, (height() / 2.0f) + this.top);
    }

    public final float height() {
        return this.bottom - this.top;
    }

    public final float width() {
        return this.right - this.left;
    }

    public final FloatRect translate(float dx, float dy) {
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final FloatRect translateByOffset(long offset) {
        // The offset's x is added to both horizontal edges and its y to both vertical edges, so
        // width and height stay the same.
        return new FloatRect(OffsetBits.getX(offset) + this.left, OffsetBits.getY(offset) + this.top, OffsetBits.getX(offset) + this.right, OffsetBits.getY(offset) + this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        if (!Float.valueOf(this.left).equals(Float.valueOf(floatRect.left)) || !Float.valueOf(this.top).equals(Float.valueOf(floatRect.top)) || !Float.valueOf(this.right).equals(Float.valueOf(floatRect.right)) || !Float.valueOf(this.bottom).equals(Float.valueOf(floatRect.bottom))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four edges that equals compares, chained in left, top, right, bottom
        // order with multiplier 31.
        return Float.hashCode(this.bottom) + StringFormatter.combine(this.right, StringFormatter.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + AdHelper2.format(this.left) + ", " + AdHelper2.format(this.top) + ", " + AdHelper2.format(this.right) + ", " + AdHelper2.format(this.bottom) + ')';
    }
}
