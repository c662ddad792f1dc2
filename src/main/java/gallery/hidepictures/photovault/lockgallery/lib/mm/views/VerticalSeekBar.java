/*
 * The bar is built as a horizontal seek bar that has been turned on its side. Measuring and sizing
 * hand the parent class swapped width and height, so it lays out its track along the tall side.
 * Drawing rotates the canvas to stand that track upright. Touches map the finger's height to
 * progress, with the top giving the maximum.
 */
package gallery.hidepictures.photovault.lockgallery.lib.mm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright, minimum at the bottom (the brightness and volume levels of the
 * video player).
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent class is told the swapped size, so its track and thumb span the height as if
        // it were a width.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent class measures with the height spec as its width, and the result is then
        // swapped back. For example, a bar the parent sizes as 300 by 40 ends up 40 wide and 300
        // tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Together with the translate, this maps a point (x, y) of the horizontal drawing to
        // screen point (y, height − x). The start of the track, the minimum, lands at the bottom
        // edge and its end at the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The drawn thumb follows the rotated size only after a size pass.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so a disabled bar lets it pass on.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The finger's height is inverted into progress. With max 100, a height of 200 and
                // y = 50, the progress is 100 − 25 = 75. A finger past either end gives a value
                // outside 0..max, which the progress bar holds to its range.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                return true;
            // Other actions, such as a cancel, are still consumed but leave the progress where it
            // was.
            default:
                return true;
        }
    }
}
