/*
 * Run on the intruder photo list, kind 1 sets the grid's column count to the activity's spanCount
 * and rebinds every item; other kinds do nothing.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;

/** Work posted on the intruder photo list; kind 1: the width changed, so the grid columns follow. */
public final class IntruderMainTask implements Runnable {
    public final IntruderMainActivity activity;
    public final byte kind;

    public IntruderMainTask(IntruderMainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The task also stops when the activity reports its UI is not ready.
        if (kind != 1 || !activity.isUiReady()) {
            return;
        }
        RecyclerView.LayoutManager manager = activity.recyclerView.getLayoutManager();
        // Only a GridLayoutManager has a span count, so any other layout manager is left
        // unchanged.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanCount(activity.spanCount());
            // Every item is rebound once the column count has changed.
            activity.adapter.notifyDataSetChanged();
        }
    }
}
