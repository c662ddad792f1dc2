package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch handling for drag selection, in two forms. Both return false, so the view still handles
 * each event itself.
 * <ul>
 * <li>Item form (position, item), put on a grid item in selection mode: when a press on the item
 * moves farther than the touch slop, delegate (or, without one, callback) is told through
 * onProgress(position, item), once per press, so the owner can start a drag selection there.</li>
 * <li>Grid form (FolderDialog, select helper, kind 1), put on the folder grid: as TouchListener2
 * does for the picker grids, a drag that goes right of and below the last item of an unfilled
 * last row selects that item once (grid tag 1 becomes 2), and moving back above it hands the item
 * back to the drag helper (tag 2 becomes 1).</li>
 * </ul>
 */
public final class TouchListener implements View.OnTouchListener {

    /** Told when a press on an item turns into a drag. */
    public interface DragStartListener {
        void onProgress(int position, Object item);
    }

    public final byte kind;
    public final int position;
    public final Object item;
    public final Object owner;
    public final DragSelectProcessor selectHelper;
    public DragStartListener callback;
    public DragStartListener delegate;
    private int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    /** Y of the first move of a drag on the grid; 0 when no drag is under way. */
    private int anchorY;

    public TouchListener(int position, Object item) {
        this.kind = 0;
        this.position = position;
        this.item = item;
        this.owner = null;
        this.selectHelper = null;
    }

    public TouchListener(Object owner, DragSelectProcessor selectHelper, byte kind) {
        this.kind = kind;
        this.position = RecyclerView.NO_POSITION;
        this.item = null;
        this.owner = owner;
        this.selectHelper = selectHelper;
    }

    public void attach(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1) {
            onFolderGridTouch(event);
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    DragStartListener listener = delegate != null ? delegate : callback;
                    if (listener != null) {
                        listener.onProgress(position, item);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return false;
    }

    private void onFolderGridTouch(MotionEvent event) {
        FolderDialog dialog = (FolderDialog) owner;
        try {
            if (event.getAction() == MotionEvent.ACTION_MOVE && anchorY == 0) {
                anchorY = (int) event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                anchorY = 0;
            }
            FolderGridAdapter2 adapter = dialog.adapter;
            java.util.List folders = dialog.folders;
            int size = folders != null ? folders.size() : 0;
            int columns = Math.max(dialog.spanCount, 1);
            if (adapter == null || size <= 0 || size % columns == 0) {
                return;
            }
            ViewGroup grid = dialog.recyclerView;
            View last = grid.getChildAt(grid.getChildCount() - 1);
            if (last == null || anchorY == 0 || anchorY >= last.getY()) {
                return;
            }
            int lastIndex = size - 1;
            FileGroup lastFolder = (FileGroup) folders.get(lastIndex);
            boolean selected = dialog.selectedIds.contains(lastFolder.id);
            if (event.getX() > last.getX() + last.getWidth() && event.getY() > last.getY()) {
                if (!selected && dialog.dragHelper != null && AppUtils3.objectsEqual(grid.getTag(), 1)) {
                    selectHelper.setItemState(lastIndex, lastIndex, true);
                    grid.setTag(2);
                }
            }
            if (event.getY() < last.getY() && AppUtils3.objectsEqual(grid.getTag(), 2) && selected) {
                if (dialog.dragHelper != null) {
                    dialog.dragHelper.select(lastIndex);
                }
                grid.setTag(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
