package unnamed;

import android.content.Context;
import android.content.Intent;

import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;

/**
 * Opens the knock-code set-up for the app's own password; source tells where from (the
 * settings screen passes none).
 */
public final class KnockSettingLauncher {

    private KnockSettingLauncher() {
    }

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, KnockSettingActivity.class);
        intent.putExtra(KnockSettingActivity.EXTRA_FROM_SETTING, source == null || source.isEmpty());
        context.startActivity(intent);
    }
}
