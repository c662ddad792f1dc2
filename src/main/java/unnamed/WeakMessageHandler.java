/*
 * Handles lock-screen UI messages for one of two hosts chosen by type: 0 for a LockScreenView and
 * any other value for a CheckFragment. Both the host and the Context are held through weak
 * references, and both references must be assigned before the first message arrives. Messages that
 * arrive after either referent is gone, or while the host is inactive, are dropped. The two
 * branches map the same what codes to the same actions: hiding the fingerprint tip or relock menu,
 * refreshing the fingerprint icon, showing an error, retrying fingerprint unlock and opening the
 * relock time dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;

import java.lang.ref.WeakReference;

public final class WeakMessageHandler extends Handler {
    /**
     * Holds the LockScreenView or the CheckFragment, matching type.
     */
    public WeakReference viewRef;
    public WeakReference contextRef;
    public final byte type;

    public WeakMessageHandler(byte b) {
        super();
        this.type = b;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                super.handleMessage(message);
                Context context = (Context) this.contextRef.get();
                LockScreenView lockView = (LockScreenView) this.viewRef.get();
                // isAttached gates every action, so a detached view is never touched.
                if (lockView == null || context == null || !lockView.isAttached) {
                    return;
                }
                switch (message.what) {
                    case 2:
                        View tipView = lockView.fingerprintTipView;
                        if (tipView != null) {
                            tipView.setVisibility(View.GONE);
                        }
                        return;
                    case 5:
                        if (lockView.fingerprintIcon != null) {
                            LockLayoutHelper.getInstance().applyFingerprintIcon(lockView.fingerprintIcon, lockView.isDarkTheme, true, false, false);
                        }
                        return;
                    case 6:
                        // message.obj must be a String; the text is shown in R.color.tip_color.
                        TextView errorView = lockView.errorTipView;
                        if (errorView != null) {
                            errorView.setTextColor(context.getColor(R.color.tip_color));
                            lockView.errorTipView.setText((String) message.obj);
                        }
                        return;
                    case 8:
                        // Code 8 is a retry tick, and the flag value is logged first. A stopped
                        // retry also clears any queued code-8 messages, a paused retry does
                        // nothing, and otherwise fingerprint unlock is launched.
                        boolean z = LockEmptyActivity.retryStopped;
                        DebugLog.log(context, StringUtils.decodeString("", "") + z);
                        if (z) {
                            lockView.lockHandler.removeMessages(8);
                        } else if (!LockEmptyActivity.retryPaused) {
                            lockView.launchFingerprintUnlock();
                        }
                        return;
                    case 13:
                        View view = lockView.relockMenuView;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                        return;
                    case 14:
                        View view2 = lockView.relockMenuView;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                        }
                        try {
                            // The dialog is built from the current lock mode and the
                            // pattern-not-set flag, with a CallbackBridge wrapping the view as its
                            // listener.
                            AppLockManager manager = AppLockManager.getInstance(context);
                            int lockMode = manager.getLockMode();
                            MediaUtils.getInstance();
                            boolean isPasswordDefinedByMode = MediaUtils.isPatternNotSet();
                            CallbackBridge listener = new CallbackBridge(lockView, (byte) 0);
                            lockView.relockTimeDialog = new RelockSelectTimeDialog(context, lockMode, isPasswordDefinedByMode, listener);
                            if (lockView.relockTimeDialog.getWindow() != null) {
                                // application overlay window type
                                lockView.relockTimeDialog.getWindow().setType(2038);
                            }
                            // The layout follows the view's theme mode, and after the dialog is
                            // shown the view sends its hide event.
                            lockView.relockTimeDialog.applyLayout(lockView.themeMode);
                            lockView.relockTimeDialog.show();
                            lockView.sendHideEvent();
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                        return;
                    default:
                        return;
                }
            default:
                super.handleMessage(message);
                Context context2 = (Context) this.contextRef.get();
                CheckFragment fragment = (CheckFragment) this.viewRef.get();
                // activeLock plays the role that isAttached plays in the view branch.
                if (fragment == null || context2 == null || !fragment.activeLock) {
                    return;
                }
                switch (message.what) {
                    case 2:
                        View tipView2 = fragment.fingerprintTipPop;
                        if (tipView2 != null) {
                            tipView2.setVisibility(View.GONE);
                        }
                        return;
                    case 5:
                        // Unlike the view branch, these calls assume that the fragment's
                        // fingerprintIcon, errorTipView and relockMenuView are set.
                        LockLayoutHelper.getInstance().applyFingerprintIcon(fragment.fingerprintIcon, fragment.lightTheme, true, false, false);
                        return;
                    case 6:
                        fragment.errorTipView.setTextColor(context2.getColor(R.color.tip_color));
                        fragment.errorTipView.setText((String) message.obj);
                        return;
                    case 8:
                        boolean z2 = LockEmptyActivity.retryStopped;
                        DebugLog.log(context2, StringUtils.decodeString("", "") + z2);
                        if (z2) {
                            fragment.messageHandler.removeMessages(8);
                        } else if (!LockEmptyActivity.retryPaused) {
                            fragment.launchFingerprintActivity();
                        }
                        return;
                    case 13:
                        fragment.relockMenuView.setVisibility(View.GONE);
                        return;
                    case 14:
                        fragment.relockMenuView.setVisibility(View.GONE);
                        try {
                            AppLockManager manager2 = AppLockManager.getInstance(context2);
                            int lockMode2 = manager2.getLockMode();
                            MediaUtils.getInstance();
                            boolean isPasswordDefinedByMode2 = MediaUtils.isPatternNotSet();
                            // CallbackBridge with tag 1 wraps the fragment as the dialog listener,
                            // and the fragment posts its lock event after the dialog is shown.
                            CallbackBridge listener2 = new CallbackBridge(fragment, (byte) 1);
                            fragment.relockTimeDialog = new RelockSelectTimeDialog(context2, lockMode2, isPasswordDefinedByMode2, listener2);
                            // getWindow is used here without a null check; a null window throws
                            // inside the try and is caught.
                            fragment.relockTimeDialog.getWindow().setType(2038);
                            fragment.relockTimeDialog.applyLayout(fragment.screenMode);
                            fragment.relockTimeDialog.show();
                            fragment.postLockEvent();
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
