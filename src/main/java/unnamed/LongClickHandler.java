package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;

/**
 * Long press on an item of a selectable grid, kind by grid: 0 the folder picker grid
 * (FolderGridAdapter), 1 the intruder photo list (IntruderAdapter), 3 the media picker grid
 * (VideoGridAdapter). On the picker grids it starts a drag selection at the item; on the intruder
 * list, which has no drag selection, it selects the photo and turns on select mode. A drag that
 * starts on an item (TouchListener) does the same.
 */
public final class LongClickHandler implements View.OnLongClickListener, TouchListener.DragStartListener {
    public final byte kind;
    public final Object adapter;
    public final int position;

    public LongClickHandler(Object adapter, int position, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        start(position);
        return true;
    }

    @Override
    public void onProgress(int position, Object item) {
        start(position);
    }

    private void start(int position) {
        switch (kind) {
            case 0: {
                DialogContext listener = ((FolderGridAdapter) adapter).listener;
                if (listener != null) {
                    AdLoader2 dragHelper = ((FolderPickerFragment) listener.target).dragHelper;
                    if (dragHelper != null) {
                        dragHelper.select(position);
                    }
                }
                return;
            }
            case 1: {
                IntruderAdapter intruderAdapter = (IntruderAdapter) adapter;
                IntruderMainActivity activity = intruderAdapter.activity;
                if (position < 0 || position >= intruderAdapter.items.size()) {
                    return;
                }
                ((IntruderRecord) intruderAdapter.items.get(position)).selected = true;
                if (!activity.isSelectMode) {
                    activity.setSelectMode(true);
                } else {
                    intruderAdapter.notifyItemChanged(position);
                    activity.updateSelectionViews();
                }
                return;
            }
            default: {
                MultiActionListener listener = ((VideoGridAdapter) adapter).selectionListener;
                if (listener != null) {
                    AdLoader2 dragHelper = ((MediaPickerFragment) listener.target).cacheKey;
                    if (dragHelper != null) {
                        dragHelper.select(position);
                    }
                }
            }
        }
    }
}
