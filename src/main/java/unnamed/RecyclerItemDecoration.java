/*
 * Mirrors RecyclerView's item decoration API. Each of the three state-aware methods forwards to a
 * deprecated overload without the state argument. Unless a subclass overrides them, those
 * overloads draw nothing and report zero offsets. A subclass may override either form.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {

    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        onDraw(c, parent);
    }

    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        onDrawOver(c, parent);
    }

    /**
     * Passes the view's layout position, not its adapter position, to the older overload.
     */
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // The view's layout params must be RecyclerView.LayoutParams, otherwise this throws
        // ClassCastException.
        getItemOffsets(outRect, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(),
                parent);
    }

    @Deprecated
    public void onDraw(Canvas c, RecyclerView parent) {
    }

    @Deprecated
    public void onDrawOver(Canvas c, RecyclerView parent) {
    }

    /**
     * Writes zeros into all four sides of outRect, so an item with no override takes no extra
     * space.
     */
    @Deprecated
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }
}
