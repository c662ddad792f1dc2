package gallery.hidepictures.photovault.lockgallery.lib.mm.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.TaskRunnable;

/**
 * The media grid of the vault. While a drag selection runs (dragSelectActive), a finger near the
 * top or bottom edge keeps the grid scrolling that way (TaskRunnable kind 20 steps it every
 * scrollInterval ms). scaleFactor and lastZoomTime hold the state of a pinch on the grid.
 */
public class MyRecyclerView extends RecyclerView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean dragSelectActive;
    public boolean scrollUp;
    public boolean scrollDown;
    public int scrollStep;
    public byte scrollInterval = 25;
    public float scaleFactor = 1.0f;
    public long lastZoomTime;
    private final TaskRunnable autoScroll = new TaskRunnable(this, (byte) 20);

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dragSelectActive) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                stopAutoScroll();
                dragSelectActive = false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                // The edge zones are an eighth of the height; the closer to the edge, the faster.
                int zone = Math.max(getHeight() / 8, 1);
                float y = event.getY();
                boolean wasScrolling = scrollUp || scrollDown;
                scrollUp = y < zone;
                scrollDown = y > getHeight() - zone;
                if (scrollUp || scrollDown) {
                    float depth = scrollUp ? zone - y : y - (getHeight() - zone);
                    scrollStep = Math.max(1, (int) (depth / 2));
                    if (!wasScrolling) {
                        handler.post(autoScroll);
                    }
                } else {
                    handler.removeCallbacks(autoScroll);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void stopAutoScroll() {
        scrollUp = false;
        scrollDown = false;
        handler.removeCallbacks(autoScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
