package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

/** Notes in the update log that an update check was cancelled before it answered. */
public final class UpdateCheckCanceledListener implements OnCanceledListener {
    private final UpgradeManager manager;

    public UpdateCheckCanceledListener(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCanceled() {
        UpgradeManager.logDebug("checkUpdate canceled");
    }
}
