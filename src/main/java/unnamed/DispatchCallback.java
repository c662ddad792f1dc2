package unnamed;

import java.util.ArrayList;
import java.util.List;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

/**
 * Hears how moving files out of the vault goes, told apart by kind. Kind 23: one medium (item) of
 * the viewer (owner) is unhidden; once moved it leaves the viewer, a failure shows a toast.
 * showProgress is not used by kind 23.
 */
public final class DispatchCallback implements UnhideListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final boolean showProgress;

    public DispatchCallback(int kind, Object owner, Object item, boolean showProgress) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.showProgress = showProgress;
    }

    /** One file shows no progress. */
    @Override
    public void onStart() {
    }

    /** One file shows no progress. */
    @Override
    public void onProgress(int done, int total) {
    }

    @Override
    public void onSuccess(List moved) {
        ViewPagerActivity activity = (ViewPagerActivity) owner;
        activity.runOnUiThread(() -> {
            activity.runningTask = null;
            ArrayList remaining = new ArrayList(activity.mediaItems);
            remaining.remove(item);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            activity.updateItems(remaining, false);
        });
    }

    @Override
    public void onFailed() {
        fail();
    }

    @Override
    public void onAborted(String reason) {
        fail();
    }

    private void fail() {
        ViewPagerActivity activity = (ViewPagerActivity) owner;
        activity.runOnUiThread(() -> {
            activity.runningTask = null;
            activity.showErrorToast(activity.getString(R.string.error_occurred));
        });
    }
}
