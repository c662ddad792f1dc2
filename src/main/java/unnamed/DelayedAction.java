package unnamed;

import android.app.Activity;

/**
 * A delayed action. Made with a FeatureSearchView it is the view's delayed work, by kind: 0 the
 * purchase state changed, the rows are read again; 1 a knock code is already set after the purchase
 * started from the search, so the knock code becomes the password type; 2 and 3 fingerprint unlock
 * was switched on or off, which is told in a toast.
 */
public class DelayedAction implements Runnable {
    public boolean enabled;
    public long delayMillis;
    public final FeatureSearchView owner;
    public final byte kind;

    public DelayedAction(long j, boolean z) {
        this.delayMillis = j;
        this.enabled = z;
        this.owner = null;
        this.kind = -1;
    }

    public DelayedAction(FeatureSearchView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The view may have been closed (its activity let go) before the action came due.
        Activity activity = owner != null ? owner.activity : null;
        if (activity == null) {
            return;
        }
        switch (kind) {
            case 1:
                if (AppLockManager.getInstance(activity).getPasswordType() != 3) {
                    AppLockManager.setPasswordType(3, activity);
                    AppUtils.showToastById(2131887259, activity);
                    owner.updatePasswordType();
                }
                return;
            case 2:
                AppUtils.showToastById(2131887566, activity);
                return;
            case 3:
                AppUtils.showToastById(2131887565, activity);
                return;
            default:
                owner.refreshState();
        }
    }
}
