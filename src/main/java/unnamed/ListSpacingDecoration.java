package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed gaps for a grid: startEdge before the first column and endEdge after the last,
 * columnSpacing between columns, rowSpacing between rows, and rowSpacing above the first row too
 * when topEdge is set. Every column keeps the same width.
 */
public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int startEdge;
    public final int rowSpacing;
    public final int endEdge;
    public final int columnSpacing;
    public final boolean topEdge;

    public ListSpacingDecoration(int startEdge, int rowSpacing, int endEdge, int columnSpacing, boolean topEdge) {
        this.startEdge = startEdge;
        this.rowSpacing = rowSpacing;
        this.endEdge = endEdge;
        this.columnSpacing = columnSpacing;
        this.topEdge = topEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int span = manager instanceof GridLayoutManager ? Math.max(((GridLayoutManager) manager).getSpanCount(), 1) : 1;
        int column = position % span;
        // The edges and gaps of a row are shared out so that all columns are equally wide.
        int total = startEdge + endEdge + columnSpacing * (span - 1);
        int perItem = total / span;
        int left = startEdge + column * (columnSpacing - perItem);
        outRect.left = left;
        outRect.right = perItem - left;
        outRect.top = position >= span || topEdge ? rowSpacing : 0;
        outRect.bottom = 0;
    }
}
