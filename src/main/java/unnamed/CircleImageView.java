/*
 * Draws its drawable center-cropped inside a circle, with an optional stroked ring around it.
 * onDraw turns the drawable into a bitmap and caches a clamped BitmapShader for that bitmap in
 * fillPaint. It then scales and offsets the shader through shaderMatrix so the image covers the
 * inner circle, fills the circle and strokes the border. onMeasure makes the view square, sized
 * either from circleDiameter plus padding and border or from the smaller side the superclass
 * measured. The width and diameter setters clamp negatives to zero, and each setter acts only when
 * the value changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleImageView extends AppCompatImageView {

    public final Paint fillPaint;
    public final Matrix shaderMatrix;
    public final Paint borderPaint;
    /**
     * 0 means no fixed size, and onMeasure then relies on the superclass measurement.
     */
    public int circleDiameter;
    public float borderWidth;
    public int borderColor;
    public BitmapShader shader;
    /**
     * The bitmap the current shader was built from, compared by reference so the shader is rebuilt
     * only when a different Bitmap instance appears.
     */
    private Bitmap shaderBitmap;

    public CircleImageView(Context context) {
        super(context);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shaderMatrix = new Matrix();
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderWidth = 0f;
        this.borderColor = Color.TRANSPARENT;
        this.circleDiameter = 0;
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setColor(this.borderColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap;
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // A drawable that reports no intrinsic size (0 or less) is rasterized at the
                // view's size instead; if that is also 0, nothing is drawn.
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : this.getWidth();
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : this.getHeight();
                if (w > 0 && h > 0) {
                    // Any Throwable from allocating or drawing, including an OutOfMemoryError,
                    // leaves bitmap null so this frame draws nothing.
                    try {
                        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        Canvas bitmapCanvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
                        drawable.draw(bitmapCanvas);
                    } catch (Throwable throwable) {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
            }
            if (bitmap != null) {
                // A BitmapDrawable that keeps its Bitmap lets the shader be reused, while a
                // rasterized drawable yields a new Bitmap on each draw and so a new shader each
                // time.
                if (this.shader == null || this.shaderBitmap != bitmap) {
                    this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    this.shaderBitmap = bitmap;
                    this.fillPaint.setShader(this.shader);
                }

                // The side of the largest square that fits the content area, which is width or
                // height minus padding, whichever is smaller.
                int size = Math.min(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), this.getHeight() - this.getPaddingTop() - this.getPaddingBottom());
                if (size > 0) {
                    float innerSize = size - this.borderWidth * 2f;
                    // If the border leaves no room, the matrix is not updated and the shader keeps
                    // its previous local matrix.
                    if (innerSize > 0f) {
                        Matrix shaderMatrix = this.shaderMatrix;
                        shaderMatrix.reset();

                        int bW = bitmap.getWidth();
                        int bH = bitmap.getHeight();
                        float scale;
                        float dx;
                        float dy;
                        // With innerSize positive this is just bW > bH. A wider bitmap is scaled
                        // to the inner height and shifted left to center it, and any other bitmap
                        // is scaled to the inner width and shifted up. For a 200x100 bitmap and
                        // innerSize 50, scale is 0.5 and dx is (50 - 100) * 0.5 = -25.
                        if (bW * innerSize > innerSize * bH) {
                            scale = innerSize / (float) bH;
                            dx = (innerSize - bW * scale) * 0.5f;
                            dy = 0;
                        } else {
                            scale = innerSize / (float) bW;
                            dy = (innerSize - bH * scale) * 0.5f;
                            dx = 0;
                        }
                        // Offsets are rounded to whole pixels, then padding and border are added
                        // so the image starts inside the ring.
                        float dxInt = (int) (dx + 0.5f);
                        float tx = dxInt + this.getPaddingLeft() + this.borderWidth;
                        float ty = (int) (dy + 0.5f) + this.getPaddingTop() + this.borderWidth;
                        shaderMatrix.setScale(scale, scale);
                        shaderMatrix.postTranslate(tx, ty);

                        if (this.shader != null) {
                            this.shader.setLocalMatrix(shaderMatrix);
                        }
                    }
                }

                int d = Math.min(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), this.getHeight() - this.getPaddingTop() - this.getPaddingBottom());
                // The stroke is centered on its path, so half the border width lies on each side
                // of it.
                float ro = this.borderWidth > 0f ? this.borderWidth / 2.0f : 0f;
                float inner = d - this.borderWidth * 2.0f;
                float ri = (inner < 0f ? 0f : inner) / 2.0f;
                // The circle sits in a d-by-d square anchored at the top-left of the content area.
                float cx = this.getPaddingLeft() + d / 2.0f;
                float cy = this.getPaddingTop() + d / 2.0f;
                canvas.drawCircle(cx, cy, ri, this.fillPaint);

                if (this.borderWidth > 0f && this.borderColor != Color.TRANSPARENT) {
                    // Places the stroke so its inner edge meets the filled circle, pulled in by
                    // half a pixel. With d 100 and border 4, inner is 92, ri 46, ro 2 and arc
                    // 47.5, so the ring covers radii 45.5 to 49.5.
                    float arc = ri + ro - 0.5f;
                    canvas.drawArc(new RectF(cx - arc, cy - arc, cx + arc, cy + arc), -90f, 360f, false, this.borderPaint);
                }
            }
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable dr) {
        return super.verifyDrawable(dr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted side is diameter plus padding plus twice the border, rounded. For example,
        // diameter 48 with 4 px padding per side and border 2 gives 48 + 8 + 4 = 60. resolveSize
        // then limits that by each spec, and the smaller result is used for both sides.
        if (this.circleDiameter > 0) {
            int diameterW = this.circleDiameter + this.getPaddingLeft() + this.getPaddingRight();
            int diameterH = this.circleDiameter + this.getPaddingTop() + this.getPaddingBottom();
            int padding = Math.round(this.borderWidth * 2.0f);

            int w = View.resolveSize(diameterW + padding, widthMeasureSpec);
            int h = View.resolveSize(diameterH + padding, heightMeasureSpec);
            int size = Math.min(w, h);

            this.setMeasuredDimension(size, size);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Squares the superclass result on its smaller side and adds twice the border width,
            // rounded.
            int size = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
            int padding = Math.round(this.borderWidth * 2.0f);

            this.setMeasuredDimension(size + padding, size + padding);
        }
    }

    /**
     * Negative widths become 0, which hides the border; borderPaint's stroke width is kept in step
     * before redrawing.
     */
    public void setBorderWidthPx(final float borderWidth) {
        float newBorderWidth = borderWidth < 0f ? 0f : borderWidth;
        if (this.borderWidth != newBorderWidth) {
            this.borderWidth = newBorderWidth;
            this.borderPaint.setStrokeWidth(this.borderWidth);
            this.invalidate();
        }
    }

    public void setBorderColor(final int color) {
        if (this.borderColor != color) {
            this.borderColor = color;
            this.borderPaint.setColor(this.borderColor);
            this.invalidate();
        }
    }

    /**
     * The diameter changes measurement, so a layout pass is requested as well as a redraw; 0 hands
     * measurement back to the superclass.
     */
    public void setCircleDiameterPx(final int diameter) {
        int newDiameter = diameter < 0 ? 0 : diameter;
        if (this.circleDiameter != newDiameter) {
            this.circleDiameter = newDiameter;
            this.requestLayout();
            this.invalidate();
        }
    }
}
