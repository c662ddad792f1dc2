package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;

/** A tap on an app of the lock-pick grid: the screen's selection and its confirm button follow the new tick. */
public final class AppClickListener implements ItemClickListener {
    private final MultiLockAppActivity activity;
    private final byte kind;

    public AppClickListener(MultiLockAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        activity.refreshSelectedList();
    }
}
