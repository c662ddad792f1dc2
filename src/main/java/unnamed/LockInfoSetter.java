package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * An overlay lock view as the lock service drives it: show it for a locked app, tell it the
 * screen orientation and the lock group, and hide it.
 */
public interface LockInfoSetter {
    View getView();

    boolean isShowing();

    void show(LockService service, String packageName, String label, String token, int screenType);

    void onHide();

    /** 1 portrait, 0 landscape. */
    void setScreen(int screenType);

    void setHasGroupInfo(boolean hasGroupInfo);

    void setLockGroupInfo(LockGroupInfo lockGroupInfo);

    void setSendValue(String sendValue);

    void setEnableBack(boolean enable);
}
