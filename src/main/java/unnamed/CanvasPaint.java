package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/** The paint a brush is applied to before a DrawingCanvas draws with it. */
public final class CanvasPaint {
    /** The android.graphics.Paint drawn with. */
    public final Object paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The shader last set on the paint, or null. */
    public Object shader;

    public void setAlpha(float alpha) {
        ((Paint) paint).setAlpha(Math.round(alpha * 255f));
    }

    /** Sets a packed color value (see ColorValue). */
    public void setColor(long color) {
        ((Paint) paint).setColor(Color.argb(ColorValue.getAlpha(color), ColorValue.getRed(color),
                ColorValue.getGreen(color), ColorValue.getBlue(color)));
    }
}
