package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The container of a resized MRAID creative. A tap in its close region (closeButtonSize pixels
 * square, placed by the close gravity) tells the close listener.
 */
public class ResizeLayout extends FrameLayout {
    /** Told when the close region is tapped. */
    public interface OnCloseListener {
        void onClose();
    }

    public final int closeButtonSize;
    private int closeGravity = Gravity.TOP | Gravity.END;
    private OnCloseListener onCloseListener;
    private final Rect closeRect = new Rect();
    private final Rect bounds = new Rect();

    public ResizeLayout(Context context) {
        super(context);
        this.closeButtonSize = Math.round(50 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        Gravity.apply(closeGravity, closeButtonSize, closeButtonSize, bounds, closeRect);
        return closeRect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onCloseListener != null) {
            onCloseListener.onClose();
        }
        return true;
    }
}
