package applock.lockapps.fingerprint.password.locker.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import unnamed.ActionListener;

/** Hears the loading of the home screen's ad (as the load listener) and publishes its state. */
public final class LockCallback implements LockCallbackListener, ActionListener {
    private final MutableLiveData<Boolean> state = new MutableLiveData<>();
    public WeakReference<HomeActivity> activityRef;

    @Override
    public void attach(HomeActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public LiveData<Boolean> getState() {
        return state;
    }

    /** The ad loaded. */
    @Override
    public void onShow() {
        state.postValue(true);
    }

    /** The ad could not be loaded. */
    @Override
    public void onHide() {
        state.postValue(false);
    }
}
