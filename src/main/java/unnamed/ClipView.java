package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop overlay over an image: the whole view is dimmed except a hole in its middle, a circle
 * or a square as wide as the view less the horizontal padding on each side. The part of the image
 * in the hole is what the crop keeps.
 */
public final class ClipView extends View {
    public Paint paint;
    public Paint borderPaint;
    public ClipShape clipType = ClipShape.CIRCLE;
    public int clipBorderWidth;
    public int horizontalPadding;
    public Xfermode xfermode;

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The hole is cut out of the dimmed layer, which needs a layer of its own.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setClipType(ClipShape clipType) {
        this.clipType = clipType;
        invalidate();
    }

    public void setClipBorderWidth(int width) {
        this.clipBorderWidth = width;
        if (borderPaint != null) {
            borderPaint.setStrokeWidth(width);
        }
        invalidate();
    }

    public void setmHorizontalPadding(int padding) {
        this.horizontalPadding = padding;
        invalidate();
    }

    public void setmHorizontalPadding(float padding) {
        setmHorizontalPadding((int) padding);
    }

    /** The square around the hole, in this view's coordinates. */
    public Rect getClipRect() {
        int size = getWidth() - 2 * horizontalPadding;
        int left = horizontalPadding;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(Color.parseColor("#a8000000"));
        Rect rect = getClipRect();
        paint.setXfermode(xfermode);
        if (clipType == ClipShape.CIRCLE) {
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
        if (clipType == ClipShape.CIRCLE) {
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }
}
