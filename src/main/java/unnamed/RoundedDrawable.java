/*
 * Draws a bitmap stretched to its bounds. With no shader on paint it draws the plain bitmap. With
 * a shader it maps the bitmap onto the bounds and fills a rounded rectangle, giving rounded
 * corners. Its intrinsic size is the bitmap's size scaled to the display density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap scaled to its bounds with rounded corners of cornerRadius pixels. paint draws
 * it; its shader is set to shader once the corners are rounded.
 */
public final class RoundedDrawable extends Drawable {
    public final Bitmap bitmap;
    /**
     * The filter flag smooths the bitmap when it is scaled, and the dither flag eases color
     * banding.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    public final BitmapShader shader;
    public float cornerRadius;
    private final int targetDensity;
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();

    public RoundedDrawable(Resources resources, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.targetDensity = resources.getDisplayMetrics().densityDpi;
        // The local matrix in draw maps the bitmap exactly onto the bounds, so the clamped edges
        // matter only at the bitmap's border.
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds are read again on each draw, so a resize needs no other update.
        rect.set(getBounds());
        if (paint.getShader() == null) {
            canvas.drawBitmap(bitmap, null, rect, paint);
            return;
        }
        // A 100x50 bitmap in 200x200 bounds gives scales 2 and 4. The translation then moves its
        // origin to the bounds' corner.
        matrix.setScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        matrix.postTranslate(rect.left, rect.top);
        shader.setLocalMatrix(matrix);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // If the bitmap's density is 160 and the display is 320 dpi, the width doubles.
        return bitmap.getScaledWidth(targetDensity);
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getScaledHeight(targetDensity);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners and a set alpha leave see-through pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
