package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;

/** Opens the knock-code set-up from the settings, for a lock group when one is named. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Activity activity, String groupName) {
        Intent intent = new Intent(activity, KnockSettingActivity.class);
        intent.putExtra(KnockSettingActivity.EXTRA_FROM_SETTING, true);
        if (!TextUtils.isEmpty(groupName)) {
            intent.putExtra(KnockSettingActivity.EXTRA_GROUP, groupName);
        }
        activity.startActivity(intent);
    }
}
