package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;

/**
 * Hears the fingerprint reader while the app lock screen (LockAppActivity) asks for a finger, and
 * passes each result on to the screen's own authentication callback. kind 0 is the only kind.
 */
public final class LockResultCallback extends FingerprintManager.AuthenticationCallback {
    public final LockAppActivity activity;
    public final byte kind;

    public LockResultCallback(LockAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        activity.passwordCallback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        activity.passwordCallback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        activity.passwordCallback.onAuthenticationSucceeded(null);
    }
}
