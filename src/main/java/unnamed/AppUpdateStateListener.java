/*
 * Listens to install progress and, once the reported status is 4, 5 or 6, removes itself from the
 * host's update client so no further updates arrive.
 */
package unnamed;

import com.google.android.play.core.install.zza;

public final class AppUpdateStateListener implements InstallStateListener {
	public final UpgradeManager host;

	public AppUpdateStateListener(UpgradeManager host) {
		this.host = host;
	}

	// Unregisters itself once the install reaches status 4, 5 or 6.
	@Override
	public final void onStateUpdate(zza state) {
		int status = state.a;
		if (status == 5 || status == 6 || status == 4) {
			UpgradeManager upgradeManager = this.host;
			// Any failure while unregistering is printed and swallowed, so the callback itself
			// never throws.
			try {
				AppUpdateClient client = upgradeManager.manager;
				if (client != null) {
					client.unregisterListener(this);
				}
			} catch (Throwable install) {
				install.printStackTrace();
			}
		}
	}
}
