package flow;

import android.app.Activity;
import android.content.Context;

import unnamed.UpgradeManager;

/** Starts or drops the flexible in-app update flow of one update check. */
public final class UpgradeFlow {
    public final UpgradeManager manager;

    public UpgradeFlow(UpgradeManager manager) {
        this.manager = manager;
    }

    /** Starts the flexible flow on the given screen's update client. */
    public void start(Activity activity) {
        manager.getAppUpdateManager(activity);
        manager.startUpgrade(true);
    }

    /** Drops the check's answer, so no flow can start from it any more. */
    public void cancel(Context context) {
        manager.appUpdateInfo = null;
        manager.flexibleUpgradeStarted = false;
    }
}
