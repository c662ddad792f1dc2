package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An HTTP client that plugins are installed into: its attributes and its configuration. */
public abstract class PluginClient {
    public final ConcurrentHashMap attributes = new ConcurrentHashMap();
    public final Config config = new Config();

    /** The configuration of the client: the configure block of each plugin, by the plugin's key. */
    public static final class Config {
        public final Map pluginConfigs = new LinkedHashMap();
    }
}
