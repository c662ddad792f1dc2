package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * Work after a change of the lock view, by kind:
 * 0 (background) the lock service took its lock view away: when that happened at once or the
 *   empty lock activity lay under it (Android 9 and older), that activity is finished;
 * 1 the ad area of the lock view just came up: the empty lock activity is started again so it
 *   fills the ad area; 2 the same for a CheckFragment lock view;
 * 3 knock input began on a CheckFragment lock view: its menus close.
 */
public final class LockRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean forceRemove;
    public final boolean isSdkOld;

    public LockRunnable(LockService service, boolean forceRemove, boolean isSdkOld) {
        this.kind = 0;
        this.target = service;
        this.forceRemove = forceRemove;
        this.isSdkOld = isSdkOld;
    }

    public LockRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.forceRemove = false;
        this.isSdkOld = false;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (forceRemove || isSdkOld) {
                    ThreadUtils.runOnUiThread(() -> TypedHolder.getInstance()
                            .finishActivitiesNamed(LockEmptyActivity.class.getName()));
                }
                return;
            case 2:
                ((CheckFragment) target).launchLockActivity(LockEmptyActivity.useFingerprint);
                return;
            case 3:
                ((CheckFragment) target).hideMenus();
                return;
            default:
                ((LockScreenView) target).launchLockActivity(LockEmptyActivity.useFingerprint);
        }
    }
}
