package listener;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.DebugModelActivity;
import data.PrefsManager;
import unnamed.StringUtils;

/** The debug screen's upgrade plan A button: checks it, unchecks the other plan and stores plan A. */
public final class UpgradePlanAListener implements View.OnClickListener {
    public final DebugModelActivity activity;

    public UpgradePlanAListener(DebugModelActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.planA.setChecked(true);
        activity.planB.setChecked(false);
        PrefsManager.getInstance().putString(activity, StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }
}
