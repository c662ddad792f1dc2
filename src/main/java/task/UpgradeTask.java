package task;

import android.app.Activity;

import unnamed.LockPrefs;
import upgrade.UpgradeCallback;

/** Background work of an update offer; kind 0: records the version code that the store offers. */
public final class UpgradeTask implements Runnable {
    public final UpgradeCallback callback;
    public final int kind;

    public UpgradeTask(UpgradeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity host = callback.host;
        if (kind == 0 && host != null) {
            LockPrefs.getInstance().writeInt(callback.getInfo().getVersionCode(), host, "upgrade_offered_version");
        }
    }
}
