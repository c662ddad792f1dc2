/*
 * Drawing layer that always reports empty bounds. getBounds runs the base computation and then
 * overwrites the rectangle with 0, 0, 0, 0.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class RectBoundsProvider extends DrawingLayer {

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean flag) {
        super.getBounds(rectF, matrix, flag);
        rectF.set(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public RectBoundsProvider(LottieDrawableHost lottieDrawable, ShapeLayerData shapeLayer) {
        super(lottieDrawable, shapeLayer);
    }
}
