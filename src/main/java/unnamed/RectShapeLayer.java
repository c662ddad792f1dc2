/*
 * Draws a shape layer as a solid rectangle of the layer data's width and height, filled with its
 * color. d reports bounds through the inherited matrix l. h installs a color filter holder for the
 * color filter key. k computes the paint alpha and fills a corner path mapped by the given matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RectShapeLayer extends k40 {
    public final ShapeLayerData shape;
    public final RectF rect = new RectF();
    public final LayerPaint paint = new LayerPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public ColorFilterHolder2 colorFilter;

    public RectShapeLayer(LottieDrawableHost lottieDrawableHost, ShapeLayerData shapeLayerData) {
        super(lottieDrawableHost, shapeLayerData);
        this.shape = shapeLayerData;
        // The paint starts fully transparent, and k sets the real alpha before every draw.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(shapeLayerData.color);
    }

    @Override 
    public final void d(RectF outBounds, Matrix matrix, boolean flag) {
        super.d(outBounds, matrix, flag);
        ShapeLayerData shapeLayerData = this.shape;
        float width = shapeLayerData.width;
        float height = shapeLayerData.height;
        RectF bounds = this.rect;
        bounds.set(0.0f, 0.0f, width, height);
        // The bounds run from the origin to width by height, then are mapped by the inherited
        // matrix l into outBounds.
        this.l.mapRect(bounds);
        outBounds.set(bounds);
    }

    @Override 
    public final void h(Object key, CompletionHolder completionHolder) {
        super.h(key, completionHolder);
        // Only the color filter key is kept here, and every key still reaches the superclass
        // first.
        if (key == LayerPropertyKeys.colorFilter) {
            this.colorFilter = new ColorFilterHolder2(null, completionHolder);
        }
    }

    @Override 
    public final void k(Canvas canvas, Matrix matrix, int parentAlpha) {
        ShapeLayerData shapeLayerData = this.shape;
        int alpha = Color.alpha(shapeLayerData.color);
        if (alpha == 0) {
            return;
        }
        i40 opacityAnimation = (i40) this.u.j;
        // Multiplies color alpha by opacity percent by parent alpha, using 100 when there is no
        // opacity animation. For alpha 128, opacity 50 and parent 255: 0.502 * 50 / 100 * 1.0 *
        // 255 = 64.
        int paintAlpha = (int) ((((alpha / 255.0f) * (opacityAnimation == null ? 100 : ((Integer) opacityAnimation.f()).intValue())) / 100.0f) * (parentAlpha / 255.0f) * 255.0f);
        Paint paint = this.paint;
        paint.setAlpha(paintAlpha);
        ColorFilterHolder2 colorFilterHolder2 = this.colorFilter;
        if (colorFilterHolder2 != null) {
            paint.setColorFilter((ColorFilter) colorFilterHolder2.f());
        }
        // The filter is set even when the computed alpha is zero, but in that case nothing is
        // drawn.
        if (paintAlpha <= 0) {
            return;
        }
        // The corners are (0,0), (w,0), (w,h) and (0,h), mapped by the matrix. The path therefore
        // follows any rotation or skew instead of staying axis-aligned.
        float[] corners = this.points;
        corners[0] = 0.0f;
        corners[1] = 0.0f;
        float width = shapeLayerData.width;
        corners[2] = width;
        corners[3] = 0.0f;
        corners[4] = width;
        float height = shapeLayerData.height;
        corners[5] = height;
        corners[6] = 0.0f;
        corners[7] = height;
        matrix.mapPoints(corners);
        Path path = this.path;
        path.reset();
        path.moveTo(corners[0], corners[1]);
        path.lineTo(corners[2], corners[3]);
        path.lineTo(corners[4], corners[5]);
        path.lineTo(corners[6], corners[7]);
        path.lineTo(corners[0], corners[1]);
        path.close();
        canvas.drawPath(path, paint);
    }
}
