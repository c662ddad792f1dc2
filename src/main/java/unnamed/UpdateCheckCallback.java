package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Answer of the update check that SettingsActivity's "update version" row starts: when update
 * info came and an update is available, the immediate in-app update flow starts; otherwise the
 * row is hidden.
 */
public final class UpdateCheckCallback implements UpgradeCallback {
    public final SettingsAdPresenter presenter;
    public final SettingsActivity activity;

    /** scope: the screen's coroutine scope; this answer runs on the calling thread and does not use it. */
    public UpdateCheckCallback(SettingsAdPresenter presenter, SettingsActivity activity, CoroutineScope scope) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onInfoResult(boolean hasInfo) {
        UpgradeManager manager = presenter.adController;
        if (hasInfo && manager.isUpdateAllowed()) {
            manager.startUpgrade(false);
            return;
        }
        activity.updateVersionLayout.setVisibility(View.GONE);
    }
}
