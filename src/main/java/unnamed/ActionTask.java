package unnamed;

import android.graphics.Bitmap;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Small posted steps of several features, chosen by kind:
 * 4 (2 s after the lock is switched on) the lock service checks the app in front again;
 * 10 (after the notification lock's detail list is shown) the notification that sums up the hidden
 * notifications is built again;
 * 11 a new vault folder could not be created: the media picker, while shown, says so;
 * 16 the media dates are fixed: nothing more is shown;
 * 21 the capture pipeline has a preview bitmap of the picture: the app's callback gets it.
 */
public final class ActionTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object value;

    public ActionTask(byte kind) {
        this.kind = kind;
        this.target = null;
        this.value = null;
    }

    public ActionTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = null;
    }

    public ActionTask(CaptureSession session, Bitmap bitmap) {
        this.kind = 21;
        this.target = session;
        this.value = bitmap;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                LockServiceController.getDefaultInstance().runInBackground(LockApplication.instance);
                return;
            case 10:
                new NotificationTaskHandler((byte) 0).updateEncryptedNotification(null);
                return;
            case 11: {
                MediaPickerFragment fragment = (MediaPickerFragment) ((CallbackBridge) target).target;
                if (fragment.isActive()) {
                    AppHelper.showToastRes(fragment.requireContext(), R.string.operation_failed, 0);
                }
                return;
            }
            case 16:
                return;
            case 21:
                ((CaptureSession) target).callback.onPostviewBitmapAvailable((Bitmap) value);
                return;
            default:
                throw new IllegalStateException("ActionTask has no kind " + kind);
        }
    }
}
