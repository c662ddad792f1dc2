/*
 * Each speed maps to a step index from 0 to 7, and xOf spreads those eight steps evenly across the
 * width inside the padding. Drawing puts a short tick at every step and a full-height marker at
 * the step nearest the current speed. A touch turns its x into a fraction of the width, rounds it
 * to the nearest step and turns that back into a speed. setCurrentSpeed only clamps and redraws,
 * without calling the callback.
 */
package gallery.hidepictures.photovault.lockgallery.lib.mm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler of the playback speeds 0.25x to 2x in steps of 0.25, with a marker at the current one.
 * Touching or dragging along it picks the nearest speed, which the callback hears when it
 * changes.
 */
public class VideoPlaySpeedView extends View {
    public interface OnSpeedChangeListener {
        void onSpeedChanged(float speed);
    }

    private static final float MIN_SPEED = 0.25f;
    private static final float STEP = 0.25f;
    /**
     * Eight steps from 0.25 in 0.25 increments make the top speed 0.25 + 0.25 × 7 = 2.0.
     */
    private static final int STEPS = 8;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float currentSpeed = 1.0f;
    private OnSpeedChangeListener callback;

    public VideoPlaySpeedView(Context context) {
        this(context, null);
    }

    public VideoPlaySpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(Color.parseColor("#80FFFFFF"));
        tickPaint.setStrokeWidth(density);
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStrokeWidth(3 * density);
        markerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCallback(OnSpeedChangeListener callback) {
        this.callback = callback;
    }

    public void setCurrentSpeed(float speed) {
        // The speed is clamped to 0.25..2.0, so 3.0 becomes 2.0, but it is not snapped to a step.
        // The marker rounds it when drawn.
        currentSpeed = Math.max(MIN_SPEED, Math.min(MIN_SPEED + STEP * (STEPS - 1), speed));
        invalidate();
    }

    private float xOf(int step) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        // Step 0 sits at the left padding and step 7 at the right. With 700 px usable and no
        // padding, step 2 is at 200 px.
        return getPaddingLeft() + usable * step / (STEPS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float tick = getHeight() / 4f;
        for (int i = 0; i < STEPS; i++) {
            float x = xOf(i);
            canvas.drawLine(x, centerY - tick, x, centerY + tick, tickPaint);
        }
        // This finds the step nearest the current speed. For example, 1.0 gives (1.0 − 0.25) /
        // 0.25 = 3.
        int current = Math.round((currentSpeed - MIN_SPEED) / STEP);
        float x = xOf(current);
        canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Cancels and other actions go to the default handling untouched.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout, or when padding fills the whole width, there is no ruler to map onto, so
        // the touch is consumed and nothing changes.
        if (usable <= 0) {
            return true;
        }
        float fraction = (event.getX() - getPaddingLeft()) / usable;
        // With 700 px usable and x = 330, the fraction is about 0.47, and 0.47 × 7 rounds to step
        // 3, which is 1.0x. Touches beyond either end are clamped to step 0 or step 7.
        int step = Math.round(Math.max(0f, Math.min(1f, fraction)) * (STEPS - 1));
        float speed = MIN_SPEED + STEP * step;
        // Moves that stay on the same step change nothing and do not call the callback again.
        if (speed != currentSpeed) {
            currentSpeed = speed;
            invalidate();
            if (callback != null) {
                callback.onSpeedChanged(speed);
            }
        }
        // The click is reported once, on lift, so the gesture is announced as a single click.
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
