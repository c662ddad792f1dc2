package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

public final class ResultCallback6 implements ResultListener3 {

    public final byte mode;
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
                if (!activity.canShowLock()) {
                    return;
                }
                DebugLog.log(StringDecoder.decode("", "") + result + StringDecoder.decode("", "") + self);
                if (7 == result || 51 == result) {
                    onRetry();
                } else if (4 != result) {
                    if (activity.isVerifying) {
                        activity.cancelAdTimer();
                    }
                    if (null != activity.relockPopup && activity.relockPopup.d()) {
                        activity.relockPopup.b();
                    }
                    activity.fingerprintTipShown = false;
                    long timeStamp = System.currentTimeMillis();
                    // Callbacks within 200 ms of the previous one skip the error message
                    if (timeStamp - activity.lastTimeMillis < 200L) {
                        if (self) {
                            activity.onFingerprintError();
                        }
                        return;
                    } else {
                        activity.lastTimeMillis = timeStamp;
                    }
                    if (self) {
                        activity.showError(activity.getResources()
                                .getString(2131887591));
                        activity.onFingerprintError();
                        activity.sendTimeoutMessage();
                    }
                }
                break;
            }
            case 1: {
                FingerprintLockView view = (FingerprintLockView) target;
                DebugLog.log(StringDecoder.decode("", "") + result + StringDecoder.decode("", "") + self
                        + view.lastActionTime);
                if (7 == result || 51 == result) {
                    onRetry();
                } else {
                    LockEmptyActivity.isFingerprintListening = false;
                    if (4 != result) {
                        if (view.isDisabled) {
                            view.postLockEvent();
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
                        if (self) {
                            view.showErrorTip(view.context.getResources()
                                    .getString(2131887591));
                            view.scheduleTimeout();
                            view.showFingerprintHint();
                        }
                    }
                }
                break;
            }
            default: {
                FingerprintLockWindow window = (FingerprintLockWindow) target;
                DebugLog.log(StringDecoder.decode("", "") + result + StringDecoder.decode("", "") + self
                        + window.lastActionTime);
                if (7 == result || 51 == result) {
                    onRetry();
                } else {
                    LockEmptyActivity.isFingerprintListening = false;
                    if (4 != result) {
                        if (window.isDisabled) {
                            window.postLockEvent();
                        }
                        window.fingerprintTipShown = false;
                        long timeStamp = System.currentTimeMillis();
                        if (timeStamp - window.lastActionTime < 200L) {
                            if (self) {
                                window.showFingerprintHint();
                            }
                            return;
                        } else {
                            window.lastActionTime = timeStamp;
                        }
                        if (self) {
                            window.showErrorTip(window.context
                                    .getResources()
                                    .getString(2131887591));
                            window.scheduleTimeout();
                            window.showFingerprintHint();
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
                DebugLog.log(StringDecoder.decode("", "") + msgId);
                long timeStamp = System.currentTimeMillis();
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
                if (null != activity.relockPopup && activity.relockPopup.d()) {
                    activity.relockPopup.b();
                }
                activity.fingerprintTipShown = false;
                activity.showError(activity.getResources()
                        .getString(2131887591));
                activity.sendTimeoutMessage();
                if (null != activity.uiHandler) {
                    activity.uiHandler.sendEmptyMessageDelayed(4, 2000L);
                }
                break;
            }
            case 1: {
                FingerprintLockView view = (FingerprintLockView) target;
                DebugLog.log(StringDecoder.decode("", "") + msgId + view.lastActionTime);
                long timeStamp = System.currentTimeMillis();
                if (timeStamp - view.lastActionTime < 200L) {
                    return;
                }
                view.lastActionTime = timeStamp;
                if (7 == msgId || 51 == msgId || 4 == msgId) {
                    return;
                } else if (view.isDisabled) {
                    view.postLockEvent();
                }
                view.showErrorTip(view.context.getResources()
                        .getString(2131887591));
                view.scheduleTimeout();
                view.lockHandler.sendEmptyMessageDelayed(5, 2000L);
                view.fingerprintTipShown = false;
                break;
            }
            default: {
                FingerprintLockWindow window = (FingerprintLockWindow) target;
                DebugLog.log(StringDecoder.decode("", "") + msgId + window.lastActionTime);
                long timeStamp = System.currentTimeMillis();
                if (timeStamp - window.lastActionTime < 200L) {
                    return;
                }
                window.lastActionTime = timeStamp;
                if (7 == msgId || 51 == msgId || 4 == msgId) {
                    return;
                } else if (window.isDisabled) {
                    window.postLockEvent();
                }
                window.showErrorTip(window.context
                        .getResources()
                        .getString(2131887591));
                window.scheduleTimeout();
                window.lockHandler.sendEmptyMessageDelayed(5, 2000L);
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
                if (activity.fingerprintTipShown) {
                    return;
                }
                DebugLog.log(StringDecoder.decode("", ""));
                activity.sendTimeoutMessage();
                activity.onFingerprintError();
                break;
            }
            case 1: {
                FingerprintLockView view = (FingerprintLockView) target;
                if (view.fingerprintTipShown) {
                    return;
                }
                DebugLog.log(StringDecoder.decode("", ""));
                view.scheduleTimeout();
                view.showFingerprintHint();
                break;
            }
            default: {
                FingerprintLockWindow window = (FingerprintLockWindow) target;
                if (window.fingerprintTipShown) {
                    return;
                }
                DebugLog.log(StringDecoder.decode("", ""));
                window.scheduleTimeout();
                window.showFingerprintHint();
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        switch (mode) {
            case 0: {
                DebugLog.log(StringDecoder.decode("", ""));
                break;
            }
            case 1: {
                LockEmptyActivity.isFingerprintListening = false;
                DebugLog.log(StringDecoder.decode("", ""));
                break;
            }
            default: {
                LockEmptyActivity.isFingerprintListening = false;
                DebugLog.log(StringDecoder.decode("", ""));
                break;
            }
        }
    }

    @Override
    public void onClear(int reason) {
        switch (mode) {
            case 0: {
                LockAppActivity activity = (LockAppActivity) target;
                if (!activity.canShowLock()) {
                    return;
                }
                DebugLog.log(StringDecoder.decode("", "") + reason);
                PermissionGuide.getInstance().isSamsung();
                if (null != activity.relockPopup && activity.relockPopup.d()) {
                    activity.relockPopup.b();
                }
                activity.fingerprintTipShown = false;
                LockLayoutHelper.getInstance()
                        .updateFingerprintIcon(activity.fingerprintIcon,
                                activity.isRelockEnabled,
                                false,
                                false,
                                true);
                activity.finishUnlock(StringDecoder.decode("", ""));
                if (activity.isLockMode) {
                    Analytics.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                break;
            }
            case 1: {
                DebugLog.log(StringDecoder.decode("", "") + reason);
                FingerprintLockView view = (FingerprintLockView) target;
                view.fingerprintTipShown = false;
                LockLayoutHelper.getInstance()
                        .updateFingerprintIcon(view.fingerprintIcon,
                                view.isDarkTheme,
                                false,
                                false,
                                true);
                view.errorTipView.setText("");
                view.onUnlockSuccess(StringDecoder.decode("", ""));
                Analytics.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            }
            default: {
                DebugLog.log(StringDecoder.decode("", "") + reason);
                FingerprintLockWindow window = (FingerprintLockWindow) target;
                window.fingerprintTipShown = false;
                LockLayoutHelper.getInstance()
                        .updateFingerprintIcon(window.fingerprintIcon,
                                window.isDarkTheme,
                                false,
                                false,
                                true);
                window.errorTipView.setText("");
                window.onUnlockSuccess(StringDecoder.decode("", ""));
                Analytics.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            }
        }
    }
}
