package unnamed;

import android.content.Context;

/**
 * Runs off the main thread after a mediated network delivered a banner or native banner ad: notes the network's load
 * in the app's log (ad statistics do not leave the app).
 */
public final class NetworkLoadedStatTask implements Runnable {
    private final String networkName;
    private final Object banner;
    private final Context context;

    public NetworkLoadedStatTask(String networkName, Object banner, Context context) {
        this.networkName = networkName;
        this.banner = banner;
        this.context = context;
    }

    @Override
    public void run() {
        LockServiceController.logMessage("MediationNativeAdEngine: " + networkName + " loaded " + banner);
    }
}
