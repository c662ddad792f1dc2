package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Touches on the letter index of a notification lock page: the letter under the finger scrolls
 * the page's list to the first app of that letter. The index list is tagged with its page.
 */
public final class ItemScrollListener implements RecyclerView.OnItemTouchListener {
    public final NotificationLockAdapter owner;
    /** Reused for the bounds of the touched letter. */
    public final Rect bounds;
    public final RecyclerView target;

    public ItemScrollListener(NotificationLockAdapter owner, Rect bounds, RecyclerView target) {
        this.owner = owner;
        this.bounds = bounds;
        this.target = target;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView index, MotionEvent event) {
        return scrollTo(index, event);
    }

    @Override
    public void onTouchEvent(RecyclerView index, MotionEvent event) {
        scrollTo(index, event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    private boolean scrollTo(RecyclerView index, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return false;
        }
        View child = index.findChildViewUnder(event.getX(), event.getY());
        if (child == null) {
            return false;
        }
        child.getHitRect(bounds);
        if (!bounds.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        Object page = index.getTag();
        HashMap positions = page instanceof Integer ? (HashMap) owner.letterIndexes.get((Integer) page) : null;
        TextView letter = child.findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_letter);
        if (positions == null || letter == null) {
            return false;
        }
        Object position = positions.get(letter.getText().toString());
        if (position instanceof Integer && target.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) target.getLayoutManager()).scrollToPositionWithOffset((Integer) position, 0);
        }
        return true;
    }
}
