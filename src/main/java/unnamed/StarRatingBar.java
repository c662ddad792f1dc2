package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Shows a rating from 0 to 5 as five stars: filled ones, a partly filled one and empty ones. The
 * stars are drawn into a bitmap off the drawing pass (see TaskRunnable5 kind 2) whenever the
 * rating or size changes.
 */
public final class StarRatingBar extends View {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float rating;
    /** Height and width of one star in pixels; 0 until set. */
    public int starSize;
    /** Space after each star in pixels. */
    public float starPadding;
    public Bitmap bitmap;
    /** The bitmap no longer matches the rating or size. */
    public boolean redrawPending = true;

    public StarRatingBar(Context context) {
        super(context);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(5f, rating));
        requestRedraw();
    }

    private void requestRedraw() {
        redrawPending = true;
        post(new TaskRunnable5(this, (byte) 2));
    }

    /** Five-pointed stars of radius [radius], [count] of them side by side from [xOffset]. */
    public Path createStarsPath(int radius, int xOffset, int count) {
        Path path = new Path();
        float outer = radius;
        float inner = radius * 0.4f;
        for (int star = 0; star < count; star++) {
            float centerX = xOffset + radius + star * (starSize + starPadding);
            float centerY = radius;
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI / 2 + point * Math.PI / 5;
                float length = point % 2 == 0 ? outer : inner;
                float x = centerX + (float) (length * Math.cos(angle));
                float y = centerY - (float) (length * Math.sin(angle));
                if (point == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }
        return path;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (starSize <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension((int) ((starSize + starPadding) * 5f), starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, null);
        }
    }
}
