/*
 * Shows a toast with one string resource, using the stored FakeCrashSettingActivity as the Context
 * both to look up the string and to show the toast. Tag 0 and every other tag value take identical
 * branches.
 */
package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;

public final class ActivityRunnable implements Runnable {
    /**
     * This is a strong reference, so a queued runnable keeps the activity reachable until it has
     * run and been dropped.
     */
    public final FakeCrashSettingActivity activity;
    public final byte tag;

    public ActivityRunnable(FakeCrashSettingActivity fakeCrashSettingActivity, byte b10) {
        this.tag = b10;
        this.activity = fakeCrashSettingActivity;
    }

    @Override
    public final void run() {
        byte b10 = this.tag;
        Context context = this.activity;
        switch (b10) {
            case 0: {
                boolean enabled = FakeCrashSettingActivity.fakeCrashEnabled;
                AppUtils.showToastMessage(context, context.getString(2131887562));
                break;
            }
            default: {
                boolean enabled = FakeCrashSettingActivity.fakeCrashEnabled;
                AppUtils.showToastMessage(context, context.getString(2131887562));
                break;
            }
        }
    }
}
