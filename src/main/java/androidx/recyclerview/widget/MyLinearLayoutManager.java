package androidx.recyclerview.widget;

import android.content.Context;
import android.util.Log;

/**
 * The app's vertical lists: a LinearLayoutManager whose layout pass survives an adapter that
 * changed without notifying the list (RecyclerView then throws IndexOutOfBoundsException
 * "Inconsistency detected"); the pass is dropped and the next one lays out the current items.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager() {
        super(null);
    }

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("MyLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
