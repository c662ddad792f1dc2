package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the presenters that offer an in-app update on a screen: it owns the update manager and
 * the launcher of the update flow, remembers the screen it is attached to, and hears the steps of
 * the offer through hooks that do nothing unless a presenter overrides them.
 */
public abstract class BaseController {
    /** The screen the presenter is attached to (a HostContext), null while none is. */
    public Object context;
    /** The offer waiting to be shown, null while none is. */
    public Object currentAd;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Starts the update flow; set by the screen that attaches the presenter. */
    public LockLauncher launcher;
    private final UpgradeManager upgradeManager = new UpgradeManager();

    public UpgradeManager getAdController() {
        return upgradeManager;
    }

    public final UpgradeManager getCurrentAdController() {
        return getAdController();
    }

    public final LockLauncher getLauncher() {
        return launcher;
    }

    public final LockLauncher getLockLauncher() {
        return launcher;
    }

    /** Attaches the presenter to the screen and makes the update client of its application. */
    public void attach(Activity activity) {
        getAdController().getAppUpdateManager(activity);
        onAttach((HostContext) activity);
    }

    /** Asks the store whether an update is there; onCheckFinished hears the answer. */
    public void checkUpdate(Activity activity, CoroutineScope scope) {
        getAdController().checkUpdateForResult(activity, this::onCheckFinished);
    }

    public void onAttach(HostContext context) {
        this.context = context;
    }

    public void onExit(HostContext context, boolean isFinishing) {
        currentAd = null;
    }

    public void onCheckFinished(boolean hasUpdate) {
    }

    public void onEnter(HostContext context) {
    }

    public void onLaunch(LockLauncher launcher) {
    }

    public void applyLock(LockLauncher launcher) {
    }

    public void launchLockScreen() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDetach() {
    }

    public void onInstallFailed() {
    }

    public void onInstallCanceled() {
    }

    public void onInstallDownloaded(BaseActivity activity) {
    }
}
