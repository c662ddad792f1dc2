package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;

import com.talvelor.browser.home.PrivacyBrowserActivity;

/**
 * When a search or input field gains or loses focus, the owner refreshes the views that follow
 * the focus: kind 1 MultiLockAppActivity's search bar, kind 2 the browser's top bar, kind 3
 * RequestFeatureDialog's window (navigation bar).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final byte kind;

    public FocusChangeListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 1:
                ((MultiLockAppActivity) owner).updateSearchFocusState();
                return;
            case 2:
                ((PrivacyBrowserActivity) owner).updateNavigationState(null);
                return;
            case 3:
                ((RequestFeatureDialog) owner).adjustWindow();
                return;
            default:
                return;
        }
    }
}
