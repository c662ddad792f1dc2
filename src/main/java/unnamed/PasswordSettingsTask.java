/*
 * A Runnable that performs one small action on a PasswordSettingsActivity, chosen by a kind byte
 * fixed at construction. Kinds 0 and 1 both set password type 3, kind 2 shows one toast, and every
 * other kind shows a different toast.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;

public final class PasswordSettingsTask implements Runnable {
    public final byte kind;
    public final PasswordSettingsActivity activity;

    /**
     * Because kind never changes, each instance does the same thing every time it runs.
     */
    public PasswordSettingsTask(PasswordSettingsActivity passwordSettingsActivity, byte kind) {
        this.kind = kind;
        this.activity = passwordSettingsActivity;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        PasswordSettingsActivity passwordSettingsActivity = this.activity;
        switch (kind) {
            case 0: {
                String tag = PasswordSettingsActivity.TAG;
                passwordSettingsActivity.setPasswordType(3);
                return;
            }
            case 1: {
                String tag = PasswordSettingsActivity.TAG;
                passwordSettingsActivity.setPasswordType(3);
                return;
            }
            case 2:
                AppUtils.showToastById(2131887566, passwordSettingsActivity);
                return;
            default:
                AppUtils.showToastById(2131887565, passwordSettingsActivity);
                return;
        }
    }
}
