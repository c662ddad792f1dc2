package applock.lockapps.fingerprint.password.locker.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;

import unnamed.AdCallback;
import unnamed.AppItem;
import unnamed.ConfigUtils;
import unnamed.ListenerHolder2;
import unnamed.MessageRouter;
import unnamed.MultiCallbackAdapter;
import unnamed.NativeAdManager;
import unnamed.TaskCallback;
import unnamed.TaskRunnable3;
import unnamed.TaskRunnable5;
import unnamed.ThreadUtils;

/**
 * Asks to confirm unlocking an app. On confirm an ad may be shown first (requested here, shown by the handler once
 * it is ready, or given up after the configured wait); then the answer goes to the callback and the dialog closes.
 */
public class UnlockConfirmDialog extends CommonBottomSheetDialog implements AdCallback {
    public final AppItem appItem;
    public final TaskCallback callback;
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 27);
    /** Hears the end of the ad shown before the unlock. */
    public final AdCallback adCallback = this;
    /** Waiting for the requested ad: a loaded ad may still be shown. */
    public boolean canShow;
    /** The ad request runs; the buttons are disabled. */
    public boolean verifying;
    public boolean isResumed;
    /** The wait ran out while the dialog was paused: finish once it is back. */
    public boolean pendingCheck;
    public View confirmButton;
    public View loadingView;

    public UnlockConfirmDialog(Activity activity, AppItem appItem, TaskCallback callback) {
        super(activity, R.style.BottomSheetDialog);
        this.appItem = appItem;
        this.callback = callback;
        setOwnerActivity(activity);
    }

    @Override
    public CharSequence getTitleText(Context context) {
        return appItem != null ? appItem.getLabel() : context.getString(R.string.unlock_screen);
    }

    @Override
    public CharSequence getMessage(Context context) {
        return context.getString(R.string.unlock_confirm_message);
    }

    @Override
    public String getPositiveButtonText(Context context) {
        return context.getString(R.string.unlock_screen);
    }

    @Override
    public String getNegativeButtonText(Context context) {
        return context.getString(R.string.cancel);
    }

    @Override
    public boolean isDismissOnPositive() {
        return false;
    }

    @Override
    public void onContentReady(Context context) {
        confirmButton = confirmText;
        loadingView = progressView;
    }

    @Override
    public void onPositiveClick(Context context) {
        if (verifying) {
            return;
        }
        Activity activity = getOwnerActivity();
        if (activity == null || !NativeAdManager.getInstance().canRequestAd(activity)) {
            finishUnlock(true);
            return;
        }
        ListenerHolder2.getInstance().target = this;
        if (NativeAdManager.getInstance().isAdReady(activity)) {
            canShow = true;
            handler.sendEmptyMessage(101);
            return;
        }
        verifying = true;
        canShow = true;
        ThreadUtils.runOnUiThread(new TaskRunnable3((byte) 10, this, true));
        NativeAdManager.getInstance().requestAd(activity, new MultiCallbackAdapter(this, (byte) 0));
        handler.sendEmptyMessageDelayed(100, ConfigUtils.getUnlockWaitTime(activity));
    }

    @Override
    public void onNegativeClick(Context context) {
        dismissWith(false);
    }

    @Override
    public void onResume(androidx.lifecycle.LifecycleOwner owner) {
        isResumed = true;
        if (pendingCheck) {
            dismissWith(true);
        } else if (canShow) {
            handler.sendEmptyMessageDelayed(101, 500L);
        }
    }

    @Override
    public void onPause(androidx.lifecycle.LifecycleOwner owner) {
        isResumed = false;
    }

    /** The ad ended (or could not be shown); the unlock goes on shortly after. */
    @Override
    public void onResult(boolean shown) {
        canShow = false;
        ThreadUtils.postDelayed(new TaskRunnable5(this, (byte) 6), 200L);
    }

    /** Enables or disables the buttons again after an ad was shown over the dialog. */
    public void refresh(boolean interactive) {
        verifying = !interactive;
        ThreadUtils.runOnUiThread(new TaskRunnable3((byte) 10, this, !interactive));
    }

    public void close(boolean unlocked) {
        finishUnlock(unlocked);
    }

    public void dismissWith(boolean unlocked) {
        finishUnlock(unlocked);
    }

    /** Reports the answer and closes the dialog. */
    public void finishUnlock(boolean unlocked) {
        handler.removeCallbacksAndMessages(null);
        canShow = false;
        verifying = false;
        pendingCheck = false;
        if (ListenerHolder2.getInstance().target == this) {
            ListenerHolder2.getInstance().target = null;
        }
        if (callback != null) {
            callback.onResult(unlocked);
        }
        if (isShowing()) {
            dismiss();
        }
    }
}
