package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Drag-select touch handling of a folder's file grid (AdContainerView, kind 3), as TouchListener
 * does for the folder grid: a drag that goes right of and below the last file of an unfilled last
 * row selects that file once (grid tag 1 becomes 2), and moving back above it hands the file back
 * to the drag helper (tag 2 becomes 1). It always returns false, so the grid still handles each
 * event itself.
 */
public final class RecyclerTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final DragSelectProcessor selectHelper;
    public final byte kind;
    /** Y of the first move of a drag; 0 when no drag is under way. */
    private int anchorY;

    public RecyclerTouchListener(Object owner, DragSelectProcessor selectHelper, byte kind) {
        this.owner = owner;
        this.selectHelper = selectHelper;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AdContainerView fragment = (AdContainerView) this.owner;
        try {
            if (event.getAction() == MotionEvent.ACTION_MOVE && this.anchorY == 0) {
                this.anchorY = (int) event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                this.anchorY = 0;
            }
            List files = fragment.folderData != null ? fragment.folderData.files : null;
            int size = files != null ? files.size() : 0;
            int columns = Math.max(fragment.columnCount, 1);
            if (size <= 0 || size % columns == 0) {
                return false;
            }
            ViewGroup grid = fragment.recyclerView;
            View last = grid.getChildAt(grid.getChildCount() - 1);
            if (last == null || this.anchorY == 0 || this.anchorY >= last.getY()) {
                return false;
            }
            int lastIndex = size - 1;
            FileEntry lastFile = (FileEntry) files.get(lastIndex);
            boolean selected = PreviewDialogs.albumCache.containsKey(lastFile.path);
            if (event.getX() > last.getX() + last.getWidth() && event.getY() > last.getY()) {
                if (!selected && fragment.listItemHelper != null && AppUtils3.objectsEqual(grid.getTag(), 1)) {
                    this.selectHelper.setItemState(lastIndex, lastIndex, true);
                    grid.setTag(2);
                }
            }
            if (event.getY() < last.getY() && AppUtils3.objectsEqual(grid.getTag(), 2) && selected) {
                if (fragment.listItemHelper != null) {
                    fragment.listItemHelper.select(lastIndex);
                }
                grid.setTag(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
