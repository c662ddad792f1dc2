/*
 * Polls a permission for SecurityPermissionActivity by re-posting itself on the activity's handler
 * until the check passes or the activity goes away. Type 0 checks usage-stats access and type 1
 * checks overlay drawing, both every 200 ms. Type 2 checks notifications every 500 ms. Any other
 * type highlights the selected permission row and hands off to a TaskRunner2 after one second.
 */
package unnamed;

import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;

public final class PermissionPollRunnable implements Runnable {

    public final byte type;

    public final SecurityPermissionActivity activity;

    public PermissionPollRunnable(SecurityPermissionActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = this.type;
        final SecurityPermissionActivity activity = this.activity;
        switch (b) {
            case 0:
                // Polling stops once the activity is destroyed or finishing, so no further posts
                // are made for it.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    break;
                }

                // On success, the pending toast is cancelled and the loop ends, because nothing is
                // re-posted.
                if (PermissionGuide.getInstance().hasUsageStatsPermission(activity)) {
                    activity.permissionGranted = true;
                    if (activity.toast != null) {
                        activity.toast.cancel();
                    }

                    SecurityPermissionActivity.finishWithSuccess(activity);
                } else {
                    // Each failed run schedules this same instance exactly once more.
                    activity.handler.postDelayed(this, 200L);
                }
                break;
            case 1:
                if (activity.isDestroyed() || activity.isFinishing()) {
                    break;
                }

                PermissionGuide.getInstance();
                if (Settings.canDrawOverlays(activity)) {
                    activity.permissionGranted = true;
                    if (activity.toast != null) {
                        activity.toast.cancel();
                    }

                    SecurityPermissionActivity.finishWithSuccess(activity);
                } else {
                    activity.handler.postDelayed(this, 200L);
                }
                break;
            case 2:
                if (activity.isDestroyed() || activity.isFinishing()) {
                    break;
                }

                if (MessageHelper.getInstance().isNotificationEnabled(activity)) {
                    activity.permissionGranted = true;
                    // Unlike the other two checks, no toast is cancelled here.
                    SecurityPermissionActivity.finishWithSuccess(activity);
                } else {
                    activity.handler.postDelayed(this, 500L);
                }
                break;
            default:
                // A missing list also ends this branch.
                if (activity.isDestroyed() || activity.isFinishing() || activity.recyclerView == null) {
                    break;
                }

                final RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
                if (adapter instanceof PermissionListAdapter) {
                    ((PermissionListAdapter) adapter).highlightedPosition = activity.selectedPosition;
                    adapter.notifyItemChanged(((PermissionListAdapter) adapter).highlightedPosition);
                }

                // Passes this runnable to a TaskRunner2 of type 1, to run 1000 ms later.
                activity.recyclerView.postDelayed(new TaskRunner2(this, (byte) 1), 1000L);
        }

    }
}
