package listener;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.DebugModelActivity;
import data.PrefsManager;
import unnamed.StringUtils;

/** The debug screen's upgrade plan B button: checks it, unchecks the other plan and stores plan B. */
public final class UpgradePlanBListener implements View.OnClickListener {
    public final DebugModelActivity activity;

    public UpgradePlanBListener(DebugModelActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.planB.setChecked(true);
        activity.planA.setChecked(false);
        PrefsManager.getInstance().putString(activity, StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }
}
