package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Tells its callback when the user starts touching or dragging the list; never takes the touch. */
public final class ScrollStateListener implements RecyclerView.OnItemTouchListener {
    public ScrollCallback callback;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        int action = event.getActionMasked();
        if (callback != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            callback.onListScrolled();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
