package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import callback.GestureListener;

/**
 * A row of circleCount dots of which the first currentIndex are filled: how many digits of a
 * PIN have been typed. Subclasses draw the dots.
 */
public abstract class PageIndicatorView extends View {
    public int circleCount = 4;
    public int currentIndex;
    /** The manager of the pad the dots belong to. */
    public GestureListener resultCallback;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultCallback(GestureListener callback) {
        resultCallback = callback;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
        invalidate();
    }

    /**
     * Any value below 0 shows no dot filled.
     */
    public void setCurrentIndex(int index) {
        currentIndex = Math.max(index, 0);
        invalidate();
    }
}
