/*
 * Drives the home screen's ad and upgrade-prompt flow from lifecycle callbacks. onEnter either
 * shows an ad at once or marks it pending on the activity; updateAdState, given an outcome, may
 * call onLaunch, reset stored upgrade bookkeeping when the ad type changes, and then shows either
 * the upgrade dialog or the pending dialog. State is shared through HomeActivity fields, LockPrefs
 * counters, the per-context UpgradePresenter from UpgradePresenter.registry and the one-shot ready
 * flag of AppLockManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

public final class HomeActivityPresenter extends BaseController {
    public final HomeActivity homeActivity;

    public HomeActivityPresenter(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onEnter(HostContext hostContext) {
        AdManager2 adManager = AdManager2.getInstance();
        adManager.ensureInit();
        // The first element of the upgrade-check flags held in the AdManager2 loader cache picks
        // the path; it is read after ensureInit, and getClass turns a null flag into an immediate
        // NullPointerException.
        Object checkedDone = ((LockServiceController) ((UpgradeSettings) adManager.loaderCache).secondary).getUpgradeCheckFlags().first;
        checkedDone.getClass();
        // When the flag is set the ad is shown now and AdStateCallback in mode 1 receives the
        // outcome; otherwise the activity records the ad as pending, takes the controller and
        // shows its pending dialog.
        if ((Boolean) checkedDone) {
            getAdController().showAd(hostContext, new AdStateCallback(this, (byte) 1));
            return;
        }
        HomeActivity homeActivity1 = this.homeActivity;
        homeActivity1.pendingAd = true;
        homeActivity1.attachController(getAdController());
        homeActivity1.showPendingDialog();
        StringUtils.decodeString("", "");
        DebugLog.trace();
    }

    @Override
    public final void onLaunch(LockLauncher lockLauncher) {
        // Launches only while SettingsActivity is not running and at least one of two stored
        // LockPrefs strings matches its expected value; otherwise the method does nothing.
        if (!TypedHolder.getInstance().isActivityRunning(SettingsActivity.class.getName())) {
            String expected = StringUtils.decodeString("", "");
            BaseHolder baseHolder = LockPrefs.getInstance();
            String key = StringUtils.decodeString("", "");
            HomeActivity activity = this.homeActivity;
            if (expected.equals(baseHolder.readString(activity, key))
                    || StringUtils.decodeString("", "").equals(LockPrefs.getInstance().readString(activity, StringUtils.decodeString("", "")))) {
                DebugLog.logValue(StringUtils.decodeString("", ""));
                HostContext context = (HostContext) this.context;
                // Launching needs an attached context; without one the analytics event is still
                // logged.
                if (context != null) {
                    lockLauncher.launch(context);
                }
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                return;
            }
        }
    }

    @Override
    public final void onExit(HostContext context, boolean isFinishing) {
        // super.onExit runs first; the pending dialog is shown only when the activity is not
        // finishing.
        super.onExit(context, isFinishing);
        StringUtils.decodeString("", "");
        DebugLog.trace();
        String screenTag = HomeActivity.TAG;
        if (!isFinishing) {
            homeActivity.showPendingDialog();
        }
    }

    @Override
    public final void onPause() {
        StringUtils.decodeString("", "");
        DebugLog.trace();
    }

    @Override
    public final void onResume() {
        HostContext context = (HostContext) this.context;
        // Re-enables the upgrade presenter for the attached context on every resume.
        if (context != null) {
            UpgradePresenter.registry.getPresenter(context).setEnabled(true);
        }
        StringUtils.decodeString("", "");
        DebugLog.trace();
        LockLauncher launcher = getLauncher();
        HomeActivity homeActivity1 = homeActivity;
        launcher.prepare(homeActivity1);
        // Both upgrade counters go back to 0 on every resume; writeInt takes the value first, then
        // the context and the key.
        LockPrefs.getInstance().writeInt(0, homeActivity1, "count_check_upgrade");
        LockPrefs.getInstance().writeInt(0, homeActivity1, "count_next_show_upgrade");
        // The follow-up task is posted with a 500 ms delay on the activity's handler rather than
        // run inside onResume.
        homeActivity1.handler.postDelayed(new TaskRunnable7(this, (byte) 28), 500L);
    }

    @Override
    public final void onAttach(HostContext context) {
        super.onAttach(context);
        StringUtils.decodeString("", "");
        DebugLog.trace();
    }

    @Override
    public final void onDetach() {
        StringUtils.decodeString("", "");
        DebugLog.trace();
        String screenTag = HomeActivity.TAG;
        homeActivity.showPendingDialog();
    }

    /**
     * Applies an ad outcome: a true isShowActualResult enables the launch and ad-type bookkeeping
     * below, and also becomes the activity's hasNewVersion when the main upgrade check is on.
     */
    public final void updateAdState(boolean isShowActualResult) {
        Integer zero = 0;
        if (isShowActualResult) {
            // A ready controller clears the shared pending flag first, then tries onLaunch with
            // the current launcher.
            if (getAdController().isReady()) {
                flags.UpgradeFlags.pending = false;
                onLaunch(getLauncher());
            }
            if (getAdController().shouldShow()) {
                HostContext hostContext = (HostContext) this.context;
                if (hostContext != null) {
                    int adType = getAdController().getAdType();
                    AdHelper registry = UpgradePresenter.registry;
                    Context appContext = (Context) registry.getPresenter(hostContext).context;
                    CompositeAdapter keyMaterial = PrefsCache.keyMaterial;
                    // A stored pi_lcac value that differs from the controller's ad type resets the
                    // upgrade presenter: the new type is saved, the interval set to 100000, three
                    // in-memory counters and their stored values zeroed, another stored value set
                    // to -2, and the presenter disabled. Example: stored 0 and current 2 trigger
                    // the reset; stored 2 and current 2 leave everything as is.
                    if (adType != keyMaterial.getPrefsHolder(appContext).prefs.getInt("pi_lcac", 0)) {
                        PrefsCache.putIntAndApply(keyMaterial.getPrefsHolder((Context) registry.getPresenter(hostContext).context), "pi_lcac", adType);
                        registry.getPresenter(hostContext).setInterval(100000);
                        UpgradePresenter presenter = registry.getPresenter(hostContext);
                        presenter.sessionCount = zero;
                        PrefsCache.putIntAndApply(keyMaterial.getPrefsHolder((Context) presenter.context), "", 0);
                        UpgradePresenter presenter1 = registry.getPresenter(hostContext);
                        presenter1.launchCount = zero;
                        PrefsCache.putIntAndApply(keyMaterial.getPrefsHolder((Context) presenter1.context), "", 0);
                        UpgradePresenter presenter2 = registry.getPresenter(hostContext);
                        presenter2.lastCount = zero;
                        PrefsCache.putIntAndApply(keyMaterial.getPrefsHolder((Context) presenter2.context), "pi_mdit", 0);
                        PrefsCache.putIntAndApply(keyMaterial.getPrefsHolder((Context) registry.getPresenter(hostContext).context), "", -2);
                        registry.getPresenter(hostContext).setEnabled(false);
                    }
                }
            }
        }
        // A true outcome with a showable ad also hands HomeSettingsTask to the executor from
        // ThreadUtils.getExecutor(-1).
        if (isShowActualResult && getAdController().shouldShow()) {
            ThreadUtils.getExecutor(-1).execute(new HomeSettingsTask(this, (byte) 0));
        }
        HomeActivity activity = this.homeActivity;
        // With the main upgrade check off, the one-shot ready flag is cleared and the whole dialog
        // step, including the counter, is skipped.
        if (!ConfigUtils.isMainUpgradeCheckEnabled(activity)) {
            boolean wasReady = AppLockManager.getInstance(activity).ready;
            AppLockManager.getInstance(activity).ready = false;
            return;
        }
        activity.hasNewVersion = isShowActualResult;
        activity.attachController(getAdController());
        // The upgrade dialog needs a connection, a true outcome, a resumed activity, a loaded
        // upgradeConfig and ready still false; any miss shows the pending dialog instead.
        if (MessageHelper.getInstance().isConnected(activity) && isShowActualResult && activity.isResumed()
                && activity.upgradeConfig != null && !AppLockManager.getInstance(activity).ready) {
            activity.getUpgradeCallback().showUpgradeDialog(activity, (config.UpgradeConfig) activity.upgradeConfig.value, new listener.UpgradeDialogListener(activity), activity.getUpgradeDialogCallback());
        } else {
            activity.showPendingDialog();
        }
        // ready works as a one-shot skip: while false the check counter rises by one, for example
        // from 2 to 3; when true it is consumed and reset to false without counting.
        if (!AppLockManager.getInstance(activity).ready) {
            LockPrefs.getInstance().writeInt(LockPrefs.getInstance().readInt(0, activity, "count_check_upgrade") + 1, activity, "count_check_upgrade");
            return;
        }
        AppLockManager.getInstance(activity).ready = false;
    }

    public final void showAdIfReady(Activity activity, AdCallback2 adResult, AdCompletion adCompletion, DispatchingFunction adConfig) {
        // With a showable ad, AdShowCoroutine is launched on adResult with the current ad type,
        // adCompletion and adConfig; otherwise adConfig, when given, receives false at once.
        if (getAdController().shouldShow()) {
            int adType2 = getAdController().getAdType();
            ComposeRenderKt.launch(adResult, null, new AdShowCoroutine(activity, adType2, this, adCompletion, adConfig, null, (byte) 0), 3);
            return;
        }

        if (adConfig != null) {
            adConfig.invoke(Boolean.FALSE);
        }

    }
}
