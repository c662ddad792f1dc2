package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a list. kind 0 and 1 space a grid of spanCount columns: every column
 * gets the same width, with spacing between columns and between rows (kind 0 starts without
 * spacing until update gives it one). kind 2 spaces a horizontal row: spacing before the first
 * item and after every item, and bottom under each.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final byte kind;
    public int spacing;
    public int spanCount;
    public int bottom;

    public GridSpacingDecoration(int spanCount) {
        this.kind = 0;
        this.spanCount = spanCount;
    }

    /** kind 1: (spacing, spanCount); kind 2: (spacing, bottom). */
    public GridSpacingDecoration(int spacing, int second, byte kind) {
        this.kind = kind;
        this.spacing = spacing;
        if (kind == 2) {
            this.bottom = second;
        } else {
            this.spanCount = second;
        }
    }

    /** A new column count and gap, e.g. after the screen width changed. */
    public final void update(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (kind == 2) {
            outRect.set(position == 0 ? spacing : 0, 0, spacing, bottom);
            return;
        }
        int span = Math.max(spanCount, 1);
        int column = position % span;
        // Each column gives up the same share of the gaps, so all columns end up equally wide.
        outRect.left = column * spacing / span;
        outRect.right = spacing - (column + 1) * spacing / span;
        outRect.top = position >= span ? spacing : 0;
        outRect.bottom = 0;
    }
}
