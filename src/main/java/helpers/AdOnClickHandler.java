package helpers;

import androidx.lifecycle.Observer;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** Shows the home screen's ad as soon as it has loaded, while the home screen is in front. */
public final class AdOnClickHandler implements Observer<Boolean> {
    public final HomeActivity activity;

    public AdOnClickHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loaded) {
        if (Boolean.TRUE.equals(loaded) && activity.isAlive() && activity.resumed && !activity.isDialogBlocked) {
            activity.showHomeAd();
        }
    }
}
