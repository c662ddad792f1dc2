/*
 * Stacks horizontal rows of two equal-weight cells and keeps the cells in order, so a caller fills
 * cell i; the placeholder size counts 100 units per column and per row.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** The collage of a native ad's media view: its cells in rows of two. */
public final class CollageView extends LinearLayout {
    private static final int COLUMNS = 2;
    private static final int CELL_SIZE = 100;

    public final ArrayList<FrameLayout> cells = new ArrayList<>();
    private int rows;

    public CollageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Lays out size empty cells. */
    public void setCollageSize(int size) {
        // Clearing first lets a new size rebuild the collage with no leftover cells.
        removeAllViews();
        cells.clear();
        // Ceiling division: 5 cells give 3 rows, the last holding one cell; 0 gives none.
        rows = (size + COLUMNS - 1) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < size; i++) {
            // Every even index starts a new row, so row is set before any cell is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            }
            FrameLayout cell = new FrameLayout(getContext());
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            cells.add(cell);
        }
    }

    public int getPlaceholderWidth() {
        return COLUMNS * CELL_SIZE;
    }

    public int getPlaceholderHeight() {
        // Uses rows from the last setCollageSize, and is 0 before any call.
        return rows * CELL_SIZE;
    }
}
