package unnamed;

import android.graphics.Bitmap;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Small posted steps of several features, chosen by kind:
 * 4 (2 s after the lock is switched on) the lock service checks the app in front again;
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
            case 16:
                return;
            case 21:
                ((CaptureSession) target).callback.onPostviewBitmapAvailable((Bitmap) value);
                return;
            default:
                // Not written: kinds 10 (after the notification lock's detail list is shown) and 11
                // (a new vault folder could not be created).
                throw new UnsupportedOperationException("ActionTask kind " + kind);
        }
    }
}
