/*
 * Immutable value holding four float offsets (dx1, dy1, dx2, dy2), with equality, hashing and text
 * form derived from all four fields.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends ModeFlags {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * Arguments come in the order dx1, dy1, dx2, dy2, which differs from the order in which the
     * fields are declared.
     */
    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RelativeReflectiveCurveTo)) {
            return false;
        } else {
            RelativeReflectiveCurveTo other = (RelativeReflectiveCurveTo) o;
            // Comparison goes through Float.equals, so two NaN values count as equal while 0.0f
            // and -0.0f do not.
            if (!Float.valueOf(this.dx1).equals(other.dx1)) {
                return false;
            } else if (!Float.valueOf(this.dy1).equals(other.dy1)) {
                return false;
            } else if (!Float.valueOf(this.dx2).equals(other.dx2)) {
                return false;
            } else {
                return Float.valueOf(this.dy2).equals(other.dy2);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.dx1);
        // Each field joins the running hash in turn, starting from dx1 and ending with dy2, which
        // is added last.
        int combined = StringFormatter.combine(this.dy1, hash * 31, 31);
        hash = StringFormatter.combine(this.dx2, combined, 31);
        return hash + Float.hashCode(this.dy2);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        // StringFormatter2.finish receives the builder, dy2 and the closing parenthesis for the
        // final piece of the text.
        return StringFormatter2.finish(builder, this.dy2, ')');
    }
}
