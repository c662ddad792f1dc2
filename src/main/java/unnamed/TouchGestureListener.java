package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/**
 * Touch on the recycle bin's grid (kind 2), as TouchListener does for the folder grid: a drag that
 * goes right of and below the last file of an unfilled last row selects that file once (grid tag 1
 * becomes 2), and moving back above it hands the file back to the drag helper (tag 2 becomes 1).
 * Returns false, so the grid still handles each event itself.
 */
public final class TouchGestureListener implements View.OnTouchListener {
    public final RecycleFolderActivity activity;
    public final DragSelectProcessor selectHelper;
    public final byte kind;
    /** Y of the first move of a drag; 0 when no drag is under way. */
    private int anchorY;

    public TouchGestureListener(RecycleFolderActivity activity, DragSelectProcessor selectHelper, byte kind) {
        this.activity = activity;
        this.selectHelper = selectHelper;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_MOVE && anchorY == 0) {
                anchorY = (int) event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                anchorY = 0;
            }
            RecycleFolderAdapter adapter = activity.adapter;
            java.util.List items = adapter != null ? adapter.items : null;
            int size = items != null ? items.size() : 0;
            int columns = Math.max(activity.columnCount, 1);
            if (size <= 0 || size % columns == 0) {
                return false;
            }
            RecyclerView grid = activity.recyclerView;
            View last = grid.getChildAt(grid.getChildCount() - 1);
            if (last == null || anchorY == 0 || anchorY >= last.getY()) {
                return false;
            }
            int lastIndex = size - 1;
            boolean selected = PreviewDialogs.albumCache.containsKey(((FileEntry) items.get(lastIndex)).path);
            if (event.getX() > last.getX() + last.getWidth() && event.getY() > last.getY()) {
                if (!selected && activity.touchHelper != null && AppUtils3.objectsEqual(grid.getTag(), 1)) {
                    selectHelper.setItemState(lastIndex, lastIndex, true);
                    grid.setTag(2);
                }
            }
            if (event.getY() < last.getY() && AppUtils3.objectsEqual(grid.getTag(), 2) && selected) {
                if (activity.touchHelper != null) {
                    activity.touchHelper.select(lastIndex);
                }
                grid.setTag(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
