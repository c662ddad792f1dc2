package applock.lockapps.fingerprint.password.locker.activity;

/** Posted when the home screen has settled with nothing on top: it goes through its waiting prompts. */
public final class DelayedPromptRunnable implements Runnable {
    public final HomeActivity activity;

    public DelayedPromptRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isAlive() && activity.resumed && !activity.isDialogBlocked) {
            activity.showPendingDialog();
        }
    }
}
