/*
 * Routes a lock pad's callbacks to one of three lock screens, chosen by type: 0 for a
 * LockAppActivity, 1 for a LockScreenView, and any other value for a CheckFragment. Every method
 * casts target by that same type, so a target of the wrong class throws ClassCastException.
 * onProgress starts fingerprint or face unlock, and onEvent completes an unlock and logs it.
 * onReset handles a wrong try. isReady and getTag read the vibration setting and the stored secret
 * from AppLockManager for the target's context.
 */
package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

public final class TypedCallbackAdapter implements EventListener {

    /**
     * Chooses both the class that target is cast to and the branch taken in every method.
     */
    public final byte type;
    public final Object target;

    public TypedCallbackAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onProgress(int step) {
        byte b = this.type;
        Object target = this.target;
        switch (b) {
            case 0:
                final LockAppActivity lockAppActivity = (LockAppActivity) target;
                // Only step 0 does anything; all other steps are ignored for this screen.
                if (step == 0) {
                    // Face applies when it is enabled globally and no group lock info is set, or
                    // when the group's lock info has isOpenFace.
                    if (AppLockManager.getInstance(lockAppActivity).isFaceIdEnabled(lockAppActivity) && lockAppActivity.lockInfo == null
                        || lockAppActivity.lockInfo != null && lockAppActivity.lockInfo.isOpenFace) {
                        String str = LockAppActivity.extraLockApp;
                        if (!lockAppActivity.hasPendingFingerprint()) {
                            final Runnable cancelTask = lockAppActivity.cancelTask;
                            if (lockAppActivity.canShowLock()) {
                                // Removing first keeps at most one cancelTask queued. It runs 50
                                // ms later, and only when canShowLock allows it.
                                lockAppActivity.uiHandler.removeCallbacks(cancelTask);
                                lockAppActivity.uiHandler.postDelayed(cancelTask, 50L);
                            }
                            return;
                        }
                    }
                    // Reached when face does not apply or a fingerprint is already pending. The
                    // retry also needs the fingerprint icon to be visible.
                    if (lockAppActivity.fingerprintIcon.getVisibility() == View.VISIBLE) {
                        lockAppActivity.requestFingerprintRetry();
                    }
                }
                return;
            case 1:
                unnamed.LockScreenView lockScreenView = (unnamed.LockScreenView) target;
                // The view needs either the icon shown or face enabled before any step is handled;
                // the check runs before the step test.
                if (lockScreenView.fingerprintIcon.getVisibility() != View.VISIBLE && !AppLockManager.getInstance(lockScreenView.context).isFaceIdEnabled(lockScreenView.context)) {
                    return;
                }
                if (step == 0) {
                    // Clears the shared static flag before launching, so the empty lock activity
                    // sees no pending lock.
                    LockEmptyActivity.pendingLock = false;
                    lockScreenView.launchFingerprintUnlock();
                }
                return;
            default:
                unnamed.CheckFragment checkFragment = (unnamed.CheckFragment) target;
                // Same gate as the view: icon visible or face enabled, checked before the step.
                if (checkFragment.fingerprintIcon.getVisibility() != View.VISIBLE && !AppLockManager.getInstance(checkFragment.context).isFaceIdEnabled(checkFragment.context)) {
                    return;
                }
                if (step == 0) {
                    LockEmptyActivity.pendingLock = false;
                    checkFragment.launchFingerprintActivity();
                }
                return;
        }
    }
    @Override
    public final void onEvent(int eventId, String extraTag, unnamed.LockState lockState) {
        byte b = this.type;
        Object target = this.target;
        switch (b) {
            case 0:
                LockAppActivity lockAppActivity = (LockAppActivity) target;
                String str = LockAppActivity.extraLockApp;
                // While a fingerprint is pending, the event is dropped with no unlock and no log
                // entry.
                if (!lockAppActivity.hasPendingFingerprint()) {
                    // Which decoded string is passed depends only on whether eventId is 1.
                    lockAppActivity.finishUnlock(eventId == 1 ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
                    // isLockMode chooses the logged event name, and eventId chooses the logged
                    // value.
                    if (lockAppActivity.isLockMode) {
                        Analytics.logEvent(StringUtils.decodeString("", ""), eventId == 1 ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
                        return;
                    } else {
                        Analytics.logEvent(StringUtils.decodeString("", ""), eventId == 1 ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
                        return;
                    }
                }
                return;
            case 1:
                unnamed.LockScreenView lockScreenView = (unnamed.LockScreenView) target;
                // Both branches unlock and then log; eventId 1 changes only the decoded strings
                // that are passed and logged.
                if (eventId == 1) {
                    lockScreenView.onUnlockSuccess(StringUtils.decodeString("", ""));
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    return;
                } else {
                    lockScreenView.onUnlockSuccess(StringUtils.decodeString("", ""));
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    return;
                }
            default:
                unnamed.CheckFragment checkFragment = (unnamed.CheckFragment) target;
                // CheckFragment mirrors the view: onUnlocked first, then one log entry.
                if (eventId == 1) {
                    checkFragment.onUnlocked(StringUtils.decodeString("", ""));
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    return;
                } else {
                    checkFragment.onUnlocked(StringUtils.decodeString("", ""));
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    return;
                }
        }
    }
    @Override
    public final void onReset() {
        byte b = this.type;
        Object target = this.target;
        switch (b) {
            case 0:
                final LockAppActivity lockAppActivity = (LockAppActivity) target;
                String str = LockAppActivity.extraLockApp;
                // The attempt is counted and then reported; both steps are skipped while a
                // fingerprint is pending.
                if (!lockAppActivity.hasPendingFingerprint()) {
                    lockAppActivity.incrementAttempts();
                    lockAppActivity.onWrongAttempt();
                }
                return;
            case 1:
                final unnamed.LockScreenView lockScreenView = (unnamed.LockScreenView) target;
                // The try is counted once, by showUnlockError.
                if (AppLockManager2.getInstance().secondsLeft <= 0) {
                    lockScreenView.onAttemptFailed();
                }
                return;
            default:
                final unnamed.CheckFragment checkFragment = (CheckFragment) target;
                // The try is counted once, by showError.
                if (AppLockManager2.getInstance().secondsLeft <= 0) {
                    checkFragment.showRetryError();
                }
                return;
        }
    }

    /** The pads of the lock screens always take input (only a preview pad does not). */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isReady() {
        byte b = this.type;
        Object target = this.target;
        switch (b) {
            case 0:
                // Each target reads the same input-vibration setting, through its own context.
                return AppLockManager.getInstance((LockAppActivity) target).isInputVibrationEnabled();
            case 1:
                return AppLockManager.getInstance(((LockScreenView) target).context).isInputVibrationEnabled();
            default:
                return AppLockManager.getInstance(((CheckFragment) target).context).isInputVibrationEnabled();
        }
    }

    @Override
    public final String getTag() {
        byte b = this.type;
        LockGroupInfo lockGroupInfo;
        Object target = this.target;
        switch (b) {
            case 0:
                final LockAppActivity lockAppActivity = (LockAppActivity) target;
                lockGroupInfo = lockAppActivity.lockInfo;
                // The group's own pwd wins when lockInfo is set. Otherwise the global secret
                // follows the mode: the pattern in pattern mode, the PIN code when isPinPassword
                // holds, and getPinCodeSix in all other cases.
                return lockGroupInfo == null
                        ? (lockAppActivity.isPatternMode
                        ? AppLockManager.getInstance(lockAppActivity).getLockPattern()
                        : AppLockManager.getInstance(lockAppActivity).isPinPassword()
                        ? AppLockManager.getInstance(lockAppActivity).getPinCode()
                        : AppLockManager.getInstance(lockAppActivity).getPinCodeSix())
                        : lockGroupInfo.pwd;
            case 1:
                final unnamed.LockScreenView lockScreenView = (unnamed.LockScreenView) target;
                lockGroupInfo = lockScreenView.lockGroupInfo;
                // Same choice as for the activity, read from the view's lockGroupInfo,
                // isPatternMode and context.
                return lockGroupInfo == null
                        ? (lockScreenView.isPatternMode
                        ? AppLockManager.getInstance(lockScreenView.context).getLockPattern()
                        : AppLockManager.getInstance(lockScreenView.context).isPinPassword()
                        ? AppLockManager.getInstance(lockScreenView.context).getPinCode()
                        : AppLockManager.getInstance(lockScreenView.context).getPinCodeSix())
                        : lockGroupInfo.pwd;
            default:
                final unnamed.CheckFragment checkFragment = (CheckFragment) target;
                lockGroupInfo = checkFragment.lockGroupInfo;
                // The fragment tests isPatternPassword for the pattern case and otherwise follows
                // the same order.
                return lockGroupInfo == null
                        ? (checkFragment.isPatternPassword
                        ? AppLockManager.getInstance(checkFragment.context).getLockPattern()
                        : AppLockManager.getInstance(checkFragment.context).isPinPassword()
                        ? AppLockManager.getInstance(checkFragment.context).getPinCode()
                        : AppLockManager.getInstance(checkFragment.context).getPinCodeSix())
                        : lockGroupInfo.pwd;
        }
    }
}
