/*
 * Reacts to install state updates by calling the host UpgradeManager's installListener target:
 * code 5 reports failure, code 6 reports cancellation, and code 11 reports a finished download,
 * passing the holder's argument as the activity. Every state is logged first. Other codes, and any
 * code while installListener is null, do nothing more.
 */
package unnamed;

import com.google.android.play.core.install.zza;

public final class InstallStateListenerImpl implements InstallStateListener {
    public final UpgradeManager host;

    public InstallStateListenerImpl(UpgradeManager host) {
        this.host = host;
    }

    @Override
    public final void onStateUpdate(zza installState) {
        UpgradeManager.logDebug("install  state = " + installState);
        switch (installState.a) {
            case 5:
                CallbackHolder failedCallbacks = this.host.installListener;
                if(failedCallbacks != null) {
                    ((BaseController)failedCallbacks.target).onInstallFailed();
                    return;
                }

                return;
            case 6:
                CallbackHolder canceledCallbacks = this.host.installListener;
                if(canceledCallbacks != null) {
                    ((BaseController)canceledCallbacks.target).onInstallCanceled();
                    return;
                }

                return;
            case 11:
                CallbackHolder downloadedCallbacks = this.host.installListener;
                if(downloadedCallbacks != null) {
                    ((BaseController)downloadedCallbacks.target).onInstallDownloaded((BaseActivity)downloadedCallbacks.argument);
                    return;
                }
            // Code 11 with no listener also falls through to here, which does nothing.
            case 2:
            default:
        }
    }
}
