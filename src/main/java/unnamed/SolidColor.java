/*
 * A brush of one fixed color, stored as a packed long color value. Applying it sets the paint's
 * alpha to 1, scales the color's own alpha by the given factor, and removes any shader so the flat
 * color is drawn. Equality uses ColorValue.isSameColor, while hashCode hashes the raw long.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class SolidColor extends BrushBase {
    public final long value;

    public SolidColor(long j) {
        this.value = j;
    }

    @Override
    public final void applyTo(float f, long j, CanvasPaint appLockManager2) {
        // The paint's alpha is reset because opacity travels inside the color: a color with alpha
        // 0.8 drawn at f = 0.5 is set with alpha 0.4.
        appLockManager2.setAlpha(1.0f);
        long j2 = this.value;
        boolean z = false;
        if (f != 1.0f) {
            j2 = ColorValue.withAlpha(j2, ColorValue.getAlpha(j2) * f);
        }
        appLockManager2.setColor(j2);
        // The shader is cleared on both the wrapper and the underlying Paint, and only when one
        // was set.
        if (appLockManager2.shader != null) {
            z = true;
        }
        if (z) {
            appLockManager2.shader = null;
            Paint paint = (Paint) appLockManager2.paint;
            paint.setShader((Shader) null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long j = ((SolidColor) obj).value;
        if (ColorValue.isSameColor(this.value, j)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int j = ColorValue.companionId;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.colorToString(this.value) + ")";
    }
}
