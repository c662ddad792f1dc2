package security;

import android.content.Context;
import android.text.TextUtils;

import unnamed.AppLockManager;

/**
 * The security score of the home screen before the locked state of the recommended apps is added:
 * 30 for app lock, plus 10 for each recovery or protection feature in use (security question,
 * security email, intruder selfie turned on, uninstall protection) and 5 for fingerprint unlock.
 */
public final class LockedAppFinder {
    private LockedAppFinder() {
    }

    public static int getBaseScore(Context context) {
        AppLockManager manager = AppLockManager.getInstance(context);
        int score = 0;
        if (manager.isLockEnabled()) {
            score += 30;
        }
        if (AppLockManager.getSecurityQuestion(context) != null) {
            score += 10;
        }
        if (!TextUtils.isEmpty(AppLockManager.getSecurityEmail(context))) {
            score += 10;
        }
        if (unnamed.LockPrefs.getInstance().readBoolean(context, "enable_intruder", false)) {
            score += 10;
        }
        if (AppLockManager.isUninstallEventEnabled(context)) {
            score += 10;
        }
        if (manager.isFingerprintEnabled()) {
            score += 5;
        }
        return score;
    }
}
