package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;

/**
 * Tap on an intruder photo: in select mode it selects or unselects the photo, otherwise it opens
 * the photo at its position in the detail screen.
 */
public final class IntruderClickListener implements View.OnClickListener {
    public final IntruderAdapter adapter;
    public final int position;
    public final IntruderRecord record;

    public IntruderClickListener(IntruderAdapter adapter, int position, IntruderRecord record) {
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectionMode) {
            record.selected = !record.selected;
            adapter.notifyItemChanged(position);
            adapter.activity.updateSelectionViews();
        } else {
            IntruderDetailActivity.start(adapter.activity, position);
        }
    }
}
