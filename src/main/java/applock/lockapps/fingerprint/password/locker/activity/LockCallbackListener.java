package applock.lockapps.fingerprint.password.locker.activity;

import androidx.lifecycle.LiveData;

/** The load state of the home screen's ad, for the home screen to follow. */
public interface LockCallbackListener {
    void attach(HomeActivity activity);

    /** True once an ad is loaded, false when loading failed. */
    LiveData<Boolean> getState();
}
