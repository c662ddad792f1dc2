/*
 * Draws an ad's countdown as a white ring arc starting at the top, whose sweep is the share of the
 * total time still left, with the whole seconds left centred inside. setProgress takes the total
 * from the first positive value it gets, and setFinished hides the view and stops drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The countdown before an ad's close button appears: a ring that empties and the seconds left in
 * its middle. The first progress given is the full ring.
 */
public final class CountdownProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double total;
    private double remaining;
    private boolean finished;

    public CountdownProgressView(Context context) {
        this(context, null);
    }

    public CountdownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size are given in dp and scaled by density to pixels.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /** The seconds left. */
    public void setProgress(double seconds) {
        // Example: setProgress(5) then setProgress(2) gives total 5 and remaining 2, so the ring
        // sweeps 144 degrees.
        if (total <= 0) {
            total = seconds;
        }
        // Negative times clamp to 0, which draws an empty ring labelled 0.
        remaining = Math.max(0, seconds);
        invalidate();
    }

    /** A finished countdown is not drawn any more. */
    public void setFinished(boolean finished) {
        this.finished = finished;
        setVisibility(finished ? GONE : VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a positive total the sweep would divide by zero or a negative, so nothing is
        // drawn.
        if (finished || total <= 0) {
            return;
        }
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = (float) (360.0 * remaining / total);
        canvas.drawArc(bounds, -90.0f, sweep, false, ringPaint);
        // Rounds up, so 2.3 seconds left shows 3 and the label reads 0 only when nothing is left.
        String seconds = String.valueOf((int) Math.ceil(remaining));
        // Moves the baseline by half of ascent plus descent to centre the text vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(seconds, getWidth() / 2f, y, textPaint);
    }
}
