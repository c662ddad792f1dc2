package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/**
 * Screen callbacks told apart by kind. Kind 1 runs when the home screen's full-screen ad has closed: the home
 * screen goes on with the dialog it held back. Kind 3 is the pull-to-refresh of the recycle bin: it loads the
 * bin's files again.
 */
public final class ImageListener implements SwipeRefreshLayout.OnRefreshListener, Runnable {
    public final Object owner;
    public final byte kind;

    public ImageListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            HomeActivity activity = (HomeActivity) this.owner;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.showPendingDialog();
            }
        }
    }

    @Override
    public void onRefresh() {
        if (this.kind == 3) {
            RecycleFolderActivity activity = (RecycleFolderActivity) this.owner;
            activity.swipeRefreshLayout.setRefreshing(false);
            new ActionAdapter(activity, (byte) 1).onSaveState(null);
        }
    }
}
