/*
 * Draws a centred row of circleCount circles: those with index below currentIndex are filled with
 * indicatorPaint, the rest are stroked as rings with ringPaint. circleCount and currentIndex come
 * from PageIndicatorView. onMeasure and onDraw use the same row-width formula, so the drawn row
 * matches the measured size. setErrorState only swaps indicatorPaint's colour and redraws.
 */
package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import unnamed.PageIndicatorView;

/**
 * The PIN dots of the lock pads: typed digits are filled circles in normalColor, the rest
 * rings; in the error state the filled circles take highlightColor.
 */
public class MyPinNumberIndicatorView extends PageIndicatorView {
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int normalColor = Color.WHITE;
    public int highlightColor = 0xFFFF5252;
    public boolean errorState;
    private final float radius;
    private final float gap;

    public MyPinNumberIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels here, for example radius 6 dp is 12 px at
        // density 2.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        gap = 16 * density;
        indicatorPaint.setColor(normalColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1.5f * density);
        ringPaint.setColor(normalColor);
    }

    public void setErrorState(boolean error) {
        errorState = error;
        // A highlightColor of 0 falls back to normalColor. Filled dots pick up a later change to
        // normalColor only after the next call here.
        indicatorPaint.setColor(error && highlightColor != 0 ? highlightColor : normalColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 4 circles at density 2 the width is 4 * 24 + 3 * 32 = 192 px plus padding; max(...,
        // 0) stops zero circles from giving a negative gap.
        int width = (int) (circleCount * radius * 2 + Math.max(circleCount - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        // The height adds two stroke widths to the circle's diameter.
        int height = (int) (radius * 2 + ringPaint.getStrokeWidth() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = circleCount * radius * 2 + Math.max(circleCount - 1, 0) * gap;
        // x starts at the first circle's centre, which is the centring offset across the whole
        // view width plus one radius.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        // Rings take normalColor again on each draw, so a changed normalColor shows at the next
        // invalidate.
        ringPaint.setColor(normalColor);
        for (int index = 0; index < circleCount; index++) {
            if (index < currentIndex) {
                canvas.drawCircle(x, y, radius, indicatorPaint);
            } else {
                // The radius is reduced by half the stroke, so the ring's outer edge lines up with
                // a filled circle of the full radius.
                canvas.drawCircle(x, y, radius - ringPaint.getStrokeWidth() / 2f, ringPaint);
            }
            x += radius * 2 + gap;
        }
    }
}
