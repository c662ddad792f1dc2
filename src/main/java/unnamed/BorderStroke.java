/*
 * An immutable pair of a stroke width and a Brush with value equality: the widths are compared
 * through DpValue.equal and the brushes with equals, and toString prints the width through
 * DpValue.format.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke that = (BorderStroke) obj;
        // The width is compared through DpValue.equal instead of ==.
        if (!DpValue.equal(this.width, that.width)) {
            return false;
        }
        return this.brush.equals(that.brush);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of the two fields that equals compares, with the width's hash
        // weighted by 31.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        String str = "BorderStroke(width=";
        String str2 = ", brush=";
        StringBuilder sb = new StringBuilder(str);
        sb.append(DpValue.format(this.width));
        sb.append(str2);
        sb.append(this.brush);
        sb.append(')');
        return sb.toString();
    }
}
