package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The buttons of the fake crash cover over a lock screen: closing the "crashed" app leaves it for the home
 * screen; holding the button down has already taken the cover away, so the lock screen under it shows.
 */
public final class CrashDismissListener implements DialogCallback {
    public final LockScreenView lockView;
    public final byte kind;

    public CrashDismissListener(LockScreenView lockView, byte kind) {
        this.lockView = lockView;
        this.kind = kind;
    }

    @Override
    public void runAction() {
        lockView.fakeCrashView = null;
    }

    @Override
    public void dismissDialog() {
        Context context = lockView.getContext();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
