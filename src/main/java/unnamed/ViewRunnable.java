package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

/** Work posted to a view's queue, run once the view has been laid out. Kind 6: the theme download screen lays itself out again around its ad. */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public ViewRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ThemeDownloadActivity activity = (ThemeDownloadActivity) target;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.adjustLayout();
            }
        }
    }
}
