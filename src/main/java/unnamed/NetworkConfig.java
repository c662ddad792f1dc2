package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad network in a mediation list: its name, the server parameters sent with its requests,
 * whether it runs in test mode, and the statistics reported for its events (show, click, reward).
 */
public final class NetworkConfig {
    public final String name;
    public final Map<String, String> params;
    public final boolean testMode;
    public final ConnectionManager stats;

    public NetworkConfig(String name, Map<String, String> params, boolean testMode, ConnectionManager stats) {
        this.name = name;
        this.params = params != null ? params : new HashMap<>();
        this.testMode = testMode;
        this.stats = stats;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
