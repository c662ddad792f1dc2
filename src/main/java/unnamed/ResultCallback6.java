/*
 * Routes fingerprint-authentication callbacks to one of three lock screens, chosen by the mode
 * byte: mode 0 drives a LockAppActivity, mode 1 a LockScreenView, and any other value a
 * CheckFragment. onResult sends codes 7 and 51 to onRetry, ignores 4, and otherwise may show an
 * error; onError shows the error for any other code; onClear runs the unlock; onCancel only logs
 * and may clear a flag. The error paths share a per-target timestamp, so onResult and onError
 * together show at most one error per 200 ms burst. The target must match the mode, or the cast
 * throws ClassCastException.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

public final class ResultCallback6 implements ResultListener3 {

    /**
     * Fixed at construction; picks the target type and the branch that every callback takes.
     */
    public final byte mode;
    /**
     * Screen the callbacks act on, cast again in each method according to mode.
     */
    public final Object target;

    public ResultCallback6(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onResult(int result, boolean self) {
        switch (mode) {
            case 0: {
                LockAppActivity activity = (LockAppActivity) target;
                // In mode 0 every callback except onCancel returns at once when canShowLock is
                // false, so callbacks that arrive while that check fails change nothing.
                if (!activity.canShowLock()) {
                    return;
                }
                DebugLog.log(StringUtils.decodeString("", "") + result + StringUtils.decodeString("", "") + self);
                // Codes 7 and 51 go to onRetry, which may still do nothing if a tip is already
                // shown. Code 4 gets only the log line.
                if (7 == result || 51 == result) {
                    onRetry();
                } else if (4 != result) {
                    if (activity.isVerifying) {
                        activity.cancelAdTimer();
                    }
                    if (null != activity.relockPopup && activity.relockPopup.isShowing()) {
                        activity.relockPopup.dismiss();
                    }
                    // Clearing this flag lets a later onRetry show its hint, since onRetry returns
                    // early while the flag is true.
                    activity.fingerprintTipShown = false;
                    long timeStamp = System.currentTimeMillis();
                    // Callbacks within 200 ms of the previous one skip the error message
                    if (timeStamp - activity.lastTimeMillis < 200L) {
                        // Inside the window a self callback still calls onFingerprintError. The
                        // stored time is left unchanged, so the window counts from the last
                        // accepted callback.
                        if (self) {
                            activity.onFingerprintError();
                        }
                        return;
                    } else {
                        // Example: stored time 1000, callback at 1150 gives 150 < 200 and is
                        // dropped; a callback at 1250 gives 250, passes, and stores 1250.
                        activity.lastTimeMillis = timeStamp;
                    }
                    // The stored time was already refreshed above, so a non-self callback opens a
                    // new 200 ms window without showing anything.
                    if (self) {
                        activity.showVerifyError(activity.getResources()
                                .getString(2131887591));
                        activity.onFingerprintError();
                        activity.sendTimeoutMessage();
                    }
                }
                break;
            }
            case 1: {
                LockScreenView view = (LockScreenView) target;
                DebugLog.log(StringUtils.decodeString("", "") + result + StringUtils.decodeString("", "") + self
                        + view.lastActionTime);
                if (7 == result || 51 == result) {
                    onRetry();
                } else {
                    // Modes other than 0 clear the static listening flag for every code except 7
                    // and 51, code 4 included.
                    LockEmptyActivity.isFingerprintListening = false;
                    if (4 != result) {
                        if (view.isDisabled) {
                            view.sendHideEvent();
                        }
                        view.fingerprintTipShown = false;
                        long timeStamp = System.currentTimeMillis();
                        if (timeStamp - view.lastActionTime < 200L) {
                            if (self) {
                                view.showFingerprintHint();
                            }
                            return;
                        } else {
                            view.lastActionTime = timeStamp;
                        }
                        // Same steps as mode 0 but in a different order: error text, then timeout,
                        // then hint.
                        if (self) {
                            view.showUnlockError(view.context.getResources()
                                    .getString(2131887591));
                            view.scheduleTimeout();
                            view.showFingerprintHint();
                        }
                    }
                }
                break;
            }
            default: {
                // Mirrors mode 1, using CheckFragment's fields and its lastTouchTime as the
                // debounce stamp.
                CheckFragment window = (CheckFragment) target;
                DebugLog.log(StringUtils.decodeString("", "") + result + StringUtils.decodeString("", "") + self
                        + window.lastTouchTime);
                if (7 == result || 51 == result) {
                    onRetry();
                } else {
                    LockEmptyActivity.isFingerprintListening = false;
                    if (4 != result) {
                        if (window.verifying) {
                            window.postLockEvent();
                        }
                        window.fingerprintTipShown = false;
                        long timeStamp = System.currentTimeMillis();
                        if (timeStamp - window.lastTouchTime < 200L) {
                            if (self) {
                                window.showFingerprintError();
                            }
                            return;
                        } else {
                            window.lastTouchTime = timeStamp;
                        }
                        if (self) {
                            window.showError(window.context
                                    .getResources()
                                    .getString(2131887591));
                            window.scheduleErrorClear();
                            window.showFingerprintError();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onError(int msgId) {
        switch (mode) {
            case 0: {
                LockAppActivity activity = (LockAppActivity) target;
                if (!activity.canShowLock()) {
                    return;
                }
                DebugLog.log(StringUtils.decodeString("", "") + msgId);
                long timeStamp = System.currentTimeMillis();
                // Unlike onResult, the debounce runs before the code filter. The stamp is stored
                // even for codes 7, 51 and 4, so a code 7 at 1000 drops a real error at 1100.
                if (timeStamp - activity.lastTimeMillis < 200L) {
                    return;
                }
                activity.lastTimeMillis = timeStamp;
                if (7 == msgId || 51 == msgId || 4 == msgId) {
                    return;
                } else if (activity.isVerifying) {
                    activity.cancelAdTimer();
                }
                PermissionGuide.getInstance().isSamsung();
                if (null != activity.relockPopup && activity.relockPopup.isShowing()) {
                    activity.relockPopup.dismiss();
                }
                activity.fingerprintTipShown = false;
                activity.showVerifyError(activity.getResources()
                        .getString(2131887591));
                activity.sendTimeoutMessage();
                // uiHandler is checked for null before the delayed message is sent. The empty
                // message with what 4 arrives about 2000 ms later.
                if (null != activity.uiHandler) {
                    activity.uiHandler.sendEmptyMessageDelayed(4, 2000L);
                }
                break;
            }
            case 1: {
                LockScreenView view = (LockScreenView) target;
                DebugLog.log(StringUtils.decodeString("", "") + msgId + view.lastActionTime);
                long timeStamp = System.currentTimeMillis();
                if (timeStamp - view.lastActionTime < 200L) {
                    return;
                }
                view.lastActionTime = timeStamp;
                // Same order as mode 0: first the debounce, then the stamp, then the code filter.
                if (7 == msgId || 51 == msgId || 4 == msgId) {
                    return;
                } else if (view.isDisabled) {
                    view.sendHideEvent();
                }
                view.showUnlockError(view.context.getResources()
                        .getString(2131887591));
                view.scheduleTimeout();
                // lockHandler gets message 5 after 2000 ms. Here the tip flag is reset after the
                // error is shown, while mode 0 resets it before.
                view.lockHandler.sendEmptyMessageDelayed(5, 2000L);
                view.fingerprintTipShown = false;
                break;
            }
            default: {
                CheckFragment window = (CheckFragment) target;
                DebugLog.log(StringUtils.decodeString("", "") + msgId + window.lastTouchTime);
                long timeStamp = System.currentTimeMillis();
                if (timeStamp - window.lastTouchTime < 200L) {
                    return;
                }
                window.lastTouchTime = timeStamp;
                if (7 == msgId || 51 == msgId || 4 == msgId) {
                    return;
                } else if (window.verifying) {
                    window.postLockEvent();
                }
                window.showError(window.context
                        .getResources()
                        .getString(2131887591));
                window.scheduleErrorClear();
                // Uses message 5 on messageHandler, matching mode 1 rather than the 4 used in mode
                // 0.
                window.messageHandler.sendEmptyMessageDelayed(5, 2000L);
                window.fingerprintTipShown = false;
                break;
            }
        }
    }

    @Override
    public void onRetry() {
        switch (mode) {
            case 0: {
                LockAppActivity activity = (LockAppActivity) target;
                if (!activity.canShowLock()) {
                    return;
                }
                // A tip that is already shown blocks a repeat, so repeated 7 or 51 results do not
                // restart the timeout each time.
                if (activity.fingerprintTipShown) {
                    return;
                }
                DebugLog.log(StringUtils.decodeString("", ""));
                // Order per mode: mode 0 starts the timeout before the error state, as do modes 1
                // and default with their own methods.
                activity.sendTimeoutMessage();
                activity.onFingerprintError();
                break;
            }
            case 1: {
                LockScreenView view = (LockScreenView) target;
                // Mode 1 has no canShowLock-style gate; only the tip flag stops it.
                if (view.fingerprintTipShown) {
                    return;
                }
                DebugLog.log(StringUtils.decodeString("", ""));
                view.scheduleTimeout();
                view.showFingerprintHint();
                break;
            }
            default: {
                CheckFragment window = (CheckFragment) target;
                if (window.fingerprintTipShown) {
                    return;
                }
                DebugLog.log(StringUtils.decodeString("", ""));
                window.scheduleErrorClear();
                window.showFingerprintError();
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        // Mode 0 only logs on cancel. The other modes also mark fingerprint listening as stopped,
        // as the non-retry result paths do.
        switch (mode) {
            case 0: {
                DebugLog.log(StringUtils.decodeString("", ""));
                break;
            }
            case 1: {
                LockEmptyActivity.isFingerprintListening = false;
                DebugLog.log(StringUtils.decodeString("", ""));
                break;
            }
            default: {
                LockEmptyActivity.isFingerprintListening = false;
                DebugLog.log(StringUtils.decodeString("", ""));
                break;
            }
        }
    }

    @Override
    public void onClear(int reason) {
        switch (mode) {
            case 0: {
                // onClear is the success path. It does no debounce and does not check the reason
                // value, which is only logged.
                LockAppActivity activity = (LockAppActivity) target;
                if (!activity.canShowLock()) {
                    return;
                }
                DebugLog.log(StringUtils.decodeString("", "") + reason);
                PermissionGuide.getInstance().isSamsung();
                if (null != activity.relockPopup && activity.relockPopup.isShowing()) {
                    activity.relockPopup.dismiss();
                }
                activity.fingerprintTipShown = false;
                // Resets the icon with fixed false, false, true flags; the second argument is the
                // target's own theme or relock flag.
                LockLayoutHelper.getInstance()
                        .updateFingerprintIcon(activity.fingerprintIcon,
                                activity.isRelockEnabled,
                                false,
                                false,
                                true);
                // Hands off to the activity's unlock method before logging analytics, so the event
                // is logged even though the unlock has already begun.
                activity.finishUnlock(StringUtils.decodeString("", ""));
                // Mode 0 logs one of two analytics events depending on isLockMode; modes 1 and
                // default log a single event.
                if (activity.isLockMode) {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                } else {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
                break;
            }
            case 1: {
                // Logs before the cast, so the reason is recorded even if the target has the wrong
                // type.
                DebugLog.log(StringUtils.decodeString("", "") + reason);
                LockScreenView view = (LockScreenView) target;
                view.fingerprintTipShown = false;
                LockLayoutHelper.getInstance()
                        .updateFingerprintIcon(view.fingerprintIcon,
                                view.isDarkTheme,
                                false,
                                false,
                                true);
                // Clears any leftover error text before the unlock. Mode 0 has no such step.
                view.errorTipView.setText("");
                view.onUnlockSuccess(StringUtils.decodeString("", ""));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                break;
            }
            default: {
                DebugLog.log(StringUtils.decodeString("", "") + reason);
                // Mirrors mode 1 with CheckFragment's icon, lightTheme flag and onUnlocked method.
                CheckFragment window = (CheckFragment) target;
                window.fingerprintTipShown = false;
                LockLayoutHelper.getInstance()
                        .updateFingerprintIcon(window.fingerprintIcon,
                                window.lightTheme,
                                false,
                                false,
                                true);
                window.errorTipView.setText("");
                window.onUnlocked(StringUtils.decodeString("", ""));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                break;
            }
        }
    }
}
