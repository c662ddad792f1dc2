/*
 * Drag selection for a RecyclerView list. select(position) turns it on, and from then on
 * onInterceptTouchEvent claims every touch event and sets up hotspot bands 56dp tall at the top
 * and bottom of the list. While the finger is outside a band, each move extends the range to the
 * item under it. notifyRangeChange passes only the rows that changed to selectHelper. Inside a
 * band, autoScroll sets scrollAmount and keeps an OverScroller running with scrollRunnable posted.
 * An up, cancel or pointer-up calls reset, which reports onFinish and stops any scroll.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag selection on a list: once select(position) starts it, moving the finger extends the
 * selected range to the item under it, and holding near the top or bottom edge scrolls the list
 * (TaskRunnable7 kind 14 runs each scroll step).
 */
public final class AdLoader2 implements RecyclerView.OnItemTouchListener {
    /**
     * The largest size of scrollAmount, reached at the outer edge of a band.
     */
    private static final int MAX_SCROLL_STEP = 16;

    public DragSelectProcessor selectHelper;
    public RecyclerView targetView;
    public MultiActionHandler scroller;
    public final TaskRunnable7 scrollRunnable = new TaskRunnable7(this, (byte) 14);
    public int scrollAmount;
    /**
     * Float.MIN_VALUE marks that there is no point; it is set again whenever the finger leaves the
     * bands.
     */
    public float lastX = Float.MIN_VALUE;
    public float lastY = Float.MIN_VALUE;

    private boolean active;
    private int start = RecyclerView.NO_POSITION;
    private int end = RecyclerView.NO_POSITION;
    private int lastStart = RecyclerView.NO_POSITION;
    private int lastEnd = RecyclerView.NO_POSITION;
    private boolean inTopSpot;
    private boolean inBottomSpot;
    private int topBoundFrom;
    private int topBoundTo;
    private int bottomBoundFrom;
    private int bottomBoundTo;

    /** Starts a drag selection at the item at position (usually on a long press). */
    public void select(int position) {
        active = true;
        start = position;
        end = position;
        lastStart = position;
        lastEnd = position;
        if (selectHelper != null) {
            selectHelper.onStart(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // When not active, or when the list is empty, events are not claimed, so the list scrolls
        // as usual.
        if (!active || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        // A down or an extra pointer ends the current drag through reset, and onTouchEvent then
        // sees active as false.
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        targetView = recyclerView;
        // At density 2.75 the hotspot is 154px, so on a list 1000px tall the bands are 0..154 and
        // 846..1000.
        int hotspot = (int) (recyclerView.getResources().getDisplayMetrics().density * 56);
        topBoundFrom = 0;
        topBoundTo = hotspot;
        bottomBoundFrom = recyclerView.getHeight() - hotspot;
        bottomBoundTo = recyclerView.getHeight();
        // Returning true sends the rest of the gesture to onTouchEvent.
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!active) {
            reset();
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Inside a band the range is not extended by the finger's position.
                if (!inTopSpot && !inBottomSpot) {
                    onScroll(recyclerView, event.getX(), event.getY());
                }
                autoScroll(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** Extends the range to the item under (x, y), if there is one. */
    public void onScroll(RecyclerView recyclerView, float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(child);
        // NO_POSITION covers views that are being removed; an unchanged end sends no duplicate
        // callback.
        if (position != RecyclerView.NO_POSITION && end != position) {
            end = position;
            notifyRangeChange();
        }
    }

    private void notifyRangeChange() {
        if (selectHelper == null || start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) {
            return;
        }
        // The bounds are put in order, so a drag upward from start also works.
        int newStart = Math.min(start, end);
        int newEnd = Math.max(start, end);
        if (lastStart == RecyclerView.NO_POSITION || lastEnd == RecyclerView.NO_POSITION) {
            selectHelper.onChange(newStart, newEnd, true);
        } else {
            // Only the difference is reported. Last 5..8 and new 5..10 gives onChange(9, 10,
            // true). Last 7..10 and new 10..12 gives onChange(7, 9, false), then onChange(11, 12,
            // true).
            if (newStart > lastStart) {
                selectHelper.onChange(lastStart, newStart - 1, false);
            } else if (newStart < lastStart) {
                selectHelper.onChange(newStart, lastStart - 1, true);
            }
            if (newEnd > lastEnd) {
                selectHelper.onChange(lastEnd + 1, newEnd, true);
            } else if (newEnd < lastEnd) {
                selectHelper.onChange(newEnd + 1, lastEnd, false);
            }
        }
        lastStart = newStart;
        lastEnd = newEnd;
    }

    private void autoScroll(MotionEvent event) {
        float y = event.getY();
        if (y >= topBoundFrom && y <= topBoundTo) {
            lastX = event.getX();
            lastY = y;
            // The step grows toward the edge. With a band of 0..154, y=77 gives -8 and y=0 gives
            // -16; the negative value means upward.
            scrollAmount = -(int) (MAX_SCROLL_STEP * ((topBoundTo - y) / (float) (topBoundTo - topBoundFrom)));
            if (!inTopSpot) {
                inTopSpot = true;
                startAutoScroll();
            }
        } else if (y >= bottomBoundFrom && y <= bottomBoundTo) {
            lastX = event.getX();
            lastY = y;
            // With a band of 846..1000, y=923 gives 8 and y=1000 gives 16.
            scrollAmount = (int) (MAX_SCROLL_STEP * ((y - bottomBoundFrom) / (float) (bottomBoundTo - bottomBoundFrom)));
            if (!inBottomSpot) {
                inBottomSpot = true;
                startAutoScroll();
            }
        } else if (inTopSpot || inBottomSpot) {
            lastX = Float.MIN_VALUE;
            lastY = Float.MIN_VALUE;
            inTopSpot = false;
            inBottomSpot = false;
            stopAutoScroll();
        }
    }

    private void startAutoScroll() {
        if (targetView == null) {
            return;
        }
        if (scroller == null) {
            // The scroller is made on first use, with a linear interpolator, and later read back
            // through its target.
            scroller = new MultiActionHandler(new OverScroller(targetView.getContext(), new LinearInterpolator()), (byte) 0);
        }
        OverScroller overScroller = (OverScroller) scroller.target;
        // The isFinished check keeps a second band entry from restarting a scroll that is already
        // running. removeCallbacks stops scrollRunnable from being queued twice.
        if (overScroller.isFinished()) {
            targetView.removeCallbacks(scrollRunnable);
            // A long, slow scroll that stays unfinished while the finger is held in a band.
            overScroller.startScroll(0, overScroller.getCurrY(), 0, 5000, 100000);
            targetView.postOnAnimation(scrollRunnable);
        }
    }

    private void stopAutoScroll() {
        if (scroller == null) {
            return;
        }
        OverScroller overScroller = (OverScroller) scroller.target;
        if (!overScroller.isFinished()) {
            if (targetView != null) {
                targetView.removeCallbacks(scrollRunnable);
            }
            overScroller.abortAnimation();
        }
    }

    private void reset() {
        active = false;
        // onFinish receives the last end only if the drag reached a position.
        if (selectHelper != null && end != RecyclerView.NO_POSITION) {
            selectHelper.onFinish(end);
        }
        start = RecyclerView.NO_POSITION;
        end = RecyclerView.NO_POSITION;
        lastStart = RecyclerView.NO_POSITION;
        lastEnd = RecyclerView.NO_POSITION;
        inTopSpot = false;
        inBottomSpot = false;
        lastX = Float.MIN_VALUE;
        lastY = Float.MIN_VALUE;
        stopAutoScroll();
    }
}
