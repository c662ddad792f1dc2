/*
 * Draws a row of five stars, each first in grey and then in amber clipped to its filled share of
 * the rating. setRating clamps the value and asks for a redraw. onDraw rebuilds the one shared
 * star path for each slot through buildStar before painting both layers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/** Five stars filled up to the rating (0 to 5) of a store item. */
public final class RatingView extends View {
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public RatingView(Context context) {
        super(context);
        this.filledPaint.setColor(0xFFFFB300);
        this.emptyPaint.setColor(0xFFBDBDBD);
    }

    public void setRating(float rating) {
        // Keeping the rating within 0 to 5 keeps each star's fill share in onDraw between 0 and 1.
        this.rating = Math.max(0f, Math.min(5f, rating));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each star fills a square whose side fits both the height and a fifth of the width; a
        // view with no size draws nothing.
        float size = Math.min(getHeight(), getWidth() / 5f);
        if (size <= 0f) {
            return;
        }
        for (int i = 0; i < 5; i++) {
            buildStar(i * size, size);
            canvas.drawPath(this.star, this.emptyPaint);
            // Fill share of star i: with rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and star
            // 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, this.rating - i));
            if (fill > 0f) {
                canvas.save();
                // The clip keeps the amber to the left part; restore drops it before the next
                // star.
                canvas.clipRect(i * size, 0f, i * size + size * fill, size);
                canvas.drawPath(this.star, this.filledPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        this.star.reset();
        float cx = left + size / 2f;
        float cy = size / 2f;
        float outer = size / 2f;
        // Ten points alternate outer tips and inner corners 36 degrees apart, starting at -90
        // degrees so the first tip points straight up.
        float inner = outer * 0.4f;
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float radius = point % 2 == 0 ? outer : inner;
            float x = cx + (float) (Math.cos(angle) * radius);
            float y = cy + (float) (Math.sin(angle) * radius);
            if (point == 0) {
                this.star.moveTo(x, y);
            } else {
                this.star.lineTo(x, y);
            }
        }
        this.star.close();
    }
}
