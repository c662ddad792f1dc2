package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One network of a myTarget mediation section as the server sent it: its name, placement and
 * adapter, the bid payload, how long to wait for it, its priority, its server parameters and the
 * statistics to report for it.
 */
public final class AdNetworkRequest {
    public final String networkName;
    public final String placementId;
    public final String adapter;
    public String payload;
    public int timeout = 10;
    public float priority;
    public final HashMap params = new HashMap();
    public final ArrayList stats = new ArrayList();
    public ItemHolder4 bannerConfig;
    public Object networkData;
    public boolean testMode;

    public AdNetworkRequest(String networkName, String placementId, String adapter) {
        this.networkName = networkName;
        this.placementId = placementId;
        this.adapter = adapter;
    }

    public HashMap getServerParams() {
        return params;
    }

    public boolean isTestMode() {
        return testMode;
    }

    @Override
    public String toString() {
        return networkName;
    }
}
