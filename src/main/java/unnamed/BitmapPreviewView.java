/*
 * Displays one bitmap inside a fixed padding on every side and tints it while it is pressed.
 * setBitmap works out the drawn size, stores it and records the measured size at once; onMeasure
 * then only re-reports that stored size, and onDraw stretches the whole bitmap into the padded
 * rectangle. Touch handling swaps a colour filter on the shared paint during a press and calls
 * performClick only when the finger lifts inside the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class BitmapPreviewView extends View {
    public final int padding;
    public final Paint paint = new Paint();
    public final Rect drawRect;
    public final float scale;
    public final LightingColorFilter pressedFilter;
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;

    public int getPadding() {
        return this.padding;
    }

    public BitmapPreviewView(Context context) {
        super(context);
        // Filtering smooths the bitmap when onDraw scales it into a rectangle of a different size.
        this.paint.setFilterBitmap(true);
        this.scale = ScaleValues.SCALE;
        // Padding is the result of DimensionUtils.dpToPx for 10, applied on all four sides.
        this.padding = DimensionUtils.dpToPx(10, context);
        this.drawRect = new Rect();
        // Set on the paint only while a press is in progress.
        this.pressedFilter = new LightingColorFilter(-3355444, 1);
    }

    /**
     * With isScale the size is the bitmap size times scale, halved first when scale exceeds 1: a
     * 100x60 bitmap with scale 3 gives 150x90, with scale 1 it stays 100x60. A null bitmap gives
     * 0x0, so the view still reserves its padding.
     */
    public final void setBitmap(Bitmap bitmap, boolean isScale) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            if (isScale) {
                float divisor = 1.0F;
                if (this.scale > 1.0F) {
                    divisor = 2.0F;
                }

                Bitmap current = this.bitmap;
                this.bitmapHeight = (int) ((float) current.getHeight() / divisor * this.scale);
                current = this.bitmap;
                this.bitmapWidth = (int) ((float) current.getWidth() / divisor * this.scale);
            } else {
                Bitmap current = this.bitmap;
                this.bitmapWidth = current.getWidth();
                current = this.bitmap;
                this.bitmapHeight = current.getHeight();
            }
        } else {
            this.bitmapHeight = 0;
            this.bitmapWidth = 0;
        }

        // Measured size is the drawn size plus padding on both sides, e.g. 150x90 with padding 20
        // becomes 190x130; it is set here because onMeasure does not compute it.
        this.setMeasuredDimension(this.bitmapWidth + this.padding * 2, this.bitmapHeight + this.padding * 2);
        this.requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bmp = this.bitmap;
        if (bmp != null) {
            Rect rect = this.drawRect;
            int inset = this.padding;
            rect.left = inset;
            rect.top = inset;
            rect.right = this.bitmapWidth + inset;
            rect.bottom = inset + this.bitmapHeight;
            // A null source rectangle draws the whole bitmap, scaled to fill the padded rectangle.
            canvas.drawBitmap(bmp, (Rect) null, rect, this.paint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both measure specs and keeps whatever size setBitmap last stored.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredHeight());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled;
        switch (event.getAction()) {
            // ACTION_DOWN applies the tint and consumes the event so that the matching UP arrives
            // here.
            case 0:
                this.paint.setColorFilter(this.pressedFilter);
                this.invalidate();
                handled = true;
                break;
            case 1:
                // UP counts as a click only when the lift point lies within 0 to the measured
                // width and height.
                if (event.getX() >= 0.0F && event.getX() <= (float) this.getMeasuredWidth() && event.getY() >= 0.0F && event.getY() <= (float) this.getMeasuredHeight()) {
                    this.performClick();
                }
                this.paint.setColorFilter(null);
                this.invalidate();
                handled = true;
                break;
            // MOVE and any other action fall through to the default View handling.
            case 2:
            default:
                handled = super.onTouchEvent(event);
                break;
            // CANCEL clears the tint without clicking.
            case 3:
                this.paint.setColorFilter(null);
                this.invalidate();
                handled = true;
        }

        return handled;
    }
}
