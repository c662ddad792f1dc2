package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Listens to UpgradeManager's update-info request: the info is kept in the manager and passed to
 * the callback; a failure passes null. Completion is only logged.
 */
public final class UpdateInfoListener implements OnSuccessListener<AdResult>, OnFailureListener, OnCompleteListener<AdResult> {
    public final UpgradeManager host;
    public final UpdateListener callback;

    public UpdateInfoListener(UpgradeManager host, UpdateListener callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AdResult info) {
        UpgradeManager.logDebug("checkUpdate success: availability = " + (info == null ? -1 : info.updateAvailability));
        host.appUpdateInfo = info;
        callback.onAdResult(info);
    }

    @Override
    public void onFailure(Exception e) {
        UpgradeManager.logDebug("checkUpdate failed: " + e);
        callback.onAdResult(null);
    }

    @Override
    public void onComplete(Task<AdResult> task) {
        UpgradeManager.logDebug("checkUpdate complete");
    }
}
